package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the Tencent IM SDK's picture element. The in-memory cloud makes no resized copies:
 * the original, thumb and large entries all name the sender's file, with its measured size.
 */
public class V2TIMImageElem {
    String path;
    final List<V2TIMImage> imageList = new ArrayList<>();

    public String getPath() {
        return path;
    }

    public List<V2TIMImage> getImageList() {
        return imageList;
    }

    /** One stored size of the picture. */
    public static class V2TIMImage {
        public static final int V2TIM_IMAGE_TYPE_ORIGIN = 0;
        public static final int V2TIM_IMAGE_TYPE_THUMB = 1;
        public static final int V2TIM_IMAGE_TYPE_LARGE = 2;

        int type;
        String UUID;
        String url;
        int size;
        int width;
        int height;

        public int getType() {
            return type;
        }

        public String getUUID() {
            return UUID;
        }

        public String getUrl() {
            return url;
        }

        public int getSize() {
            return size;
        }

        public int getWidth() {
            return width;
        }

        public int getHeight() {
            return height;
        }
    }
}
