/*
 * Holds a guide process id and its ordered list of menu entries, each entry a nested bean with an
 * id and a display name.
 */
package com.evvivio.mumian.common.bean.im;

import java.util.List;

/**
 * Data of a studio menu message: the guide process and its menu entries.
 */
public class StudioMenuData {
    private String processId;
    private List<MenuListBean> menuList;

    public String getProcessId() {
        return processId;
    }

    public void setProcessId(String processId) {
        this.processId = processId;
    }

    /**
     * Returns the stored list itself, which may be null; changes made through it change this bean.
     */
    public List<MenuListBean> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<MenuListBean> menuList) {
        this.menuList = menuList;
    }

    /**
     * Static, so entries can be built without an outer StudioMenuData.
     */
    public static class MenuListBean {
        private String menuId;
        private String menuName;

        public String getMenuId() {
            return menuId;
        }

        public void setMenuId(String menuId) {
            this.menuId = menuId;
        }

        public String getMenuName() {
            return menuName;
        }

        public void setMenuName(String menuName) {
            this.menuName = menuName;
        }
    }
}
