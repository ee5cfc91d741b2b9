package com.lorravel.wekaltmansoura.models;

/**
 * Paging state of a list: the screens keep one to ask for the next page, and list replies carry
 * one as their "pagination". A Java class, so Kotlin callers may use both currentPage and
 * getCurrentPage().
 */
public class Paginate {
    private int total;
    private int count;
    private int perPage;
    private String nextPageUrl;
    private String prevPageUrl;
    private int currentPage;
    private int totalPages;

    public Paginate(int total, int count, int perPage, String nextPageUrl, String prevPageUrl,
                    int currentPage, int totalPages) {
        this.total = total;
        this.count = count;
        this.perPage = perPage;
        this.nextPageUrl = nextPageUrl;
        this.prevPageUrl = prevPageUrl;
        this.currentPage = currentPage;
        this.totalPages = totalPages;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public void increasePage() {
        currentPage++;
    }
}
