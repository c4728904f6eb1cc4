/*
 * Holds the marquee reply's two parallel lists, filled by fastjson into private fields that have
 * only getters.
 */
package com.jh.xzdk.model;

import java.util.List;

/**
 * The marquee's two lists: row i shows list[i] beside l[i].
 */
public class Gundongmodel {
    private List<ListBean> list;
    private List<LBean> l;

    public List<ListBean> getList() {
        return list;
    }

    public List<LBean> getL() {
        return l;
    }

    public static class ListBean {
        private String photo;
        private String context;

        public String getPhoto() {
            return photo;
        }

        public String getContext() {
            return context;
        }
    }

    /**
     * LBean adds nothing, so entries of both lists carry the same photo and context fields.
     */
    public static class LBean extends ListBean {
    }
}
