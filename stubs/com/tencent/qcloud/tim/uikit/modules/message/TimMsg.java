package com.tencent.qcloud.tim.uikit.modules.message;

import java.io.Serializable;
import java.util.List;

/**
 * Stands in for the stored-message record of Tencent's IM UI kit (not served): one IM message as
 * JSON, in the form the app's server returns history and forwarded records, with the same names
 * as the IM SDK message's properties (so a V2TIMMessage serialised to JSON reads back as one).
 * elemType: 1 text, 2 custom, 3 image, 4 sound, 5 video; status 6 is a recalled message.
 */
public class TimMsg implements Serializable {

    public String msgID;
    public long seq;
    public long timestamp;
    public String sender;
    public String groupID;
    public String nameCard;
    public String friendRemark;
    public String nickName;
    public int elemType;
    public int status;
    public boolean peerRead;
    public TextElemBean textElem;
    public CustomElemBean customElem;
    public SoundElemBean soundElem;
    public ImageElemBean imageElem;
    public VideoElemBean videoElem;

    public String getMsgID() {
        return msgID;
    }

    public long getSeq() {
        return seq;
    }

    /** Seconds. */
    public long getTimestamp() {
        return timestamp;
    }

    public String getSender() {
        return sender;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getNameCard() {
        return nameCard;
    }

    public String getFriendRemark() {
        return friendRemark;
    }

    public String getNickName() {
        return nickName;
    }

    public int getElemType() {
        return elemType;
    }

    public int getStatus() {
        return status;
    }

    public boolean isPeerRead() {
        return peerRead;
    }

    public TextElemBean getTextElem() {
        return textElem;
    }

    public CustomElemBean getCustomElem() {
        return customElem;
    }

    public SoundElemBean getSoundElem() {
        return soundElem;
    }

    public ImageElemBean getImageElem() {
        return imageElem;
    }

    public VideoElemBean getVideoElem() {
        return videoElem;
    }

    public static class TextElemBean implements Serializable {
        public String text;

        public String getText() {
            return text;
        }
    }

    public static class CustomElemBean implements Serializable {
        public String data;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }

    public static class SoundElemBean implements Serializable {
        public String path;
        public String UUID;

        public String getPath() {
            return path;
        }

        public String getUUID() {
            return UUID;
        }
    }

    public static class ImageElemBean implements Serializable {
        public String path;
        public List<ImageListBean> imageList;

        public String getPath() {
            return path;
        }

        public List<ImageListBean> getImageList() {
            return imageList;
        }

        /** type 1 is the large picture. */
        public static class ImageListBean implements Serializable {
            public int type;
            public String UUID;
            public int width;
            public int height;
            public String url;

            public int getType() {
                return type;
            }

            public String getUUID() {
                return UUID;
            }

            public int getWidth() {
                return width;
            }

            public int getHeight() {
                return height;
            }

            public String getUrl() {
                return url;
            }
        }
    }

    public static class VideoElemBean implements Serializable {
        public String videoPath;
        public String videoUUID;
        public String snapshotPath;
        public String snapshotUUID;
        public int snapshotWidth;
        public int snapshotHeight;

        public String getVideoPath() {
            return videoPath;
        }

        public String getVideoUUID() {
            return videoUUID;
        }

        public String getSnapshotPath() {
            return snapshotPath;
        }

        public String getSnapshotUUID() {
            return snapshotUUID;
        }

        public int getSnapshotWidth() {
            return snapshotWidth;
        }

        public int getSnapshotHeight() {
            return snapshotHeight;
        }
    }
}
