package com.jh.xzdk.model;

/**
 * A server reply holding one page of a list, with "pageInfo" saying whether more pages follow.
 */
public class PagedModel<T> extends ListModel<T> {
    private PageInfo pageInfo;

    public PageInfo getPageInfo() {
        return pageInfo;
    }

    public static class PageInfo {
        private boolean hasNext;

        public boolean isHasNext() {
            return hasNext;
        }
    }
}
