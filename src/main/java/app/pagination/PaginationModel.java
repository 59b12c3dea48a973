/*
 * Immutable page-state value with field-by-field equality: equals and hashCode both use all four
 * fields, and toString lists them in declaration order.
 */
package app.pagination;

public final class PaginationModel {
    public final int count;
    public final int currentPage;
    public final boolean hasNextPage;
    public final int perPage;

    public PaginationModel(int count, int currentPage, boolean hasNextPage, int perPage) {
        this.count = count;
        this.currentPage = currentPage;
        this.hasNextPage = hasNextPage;
        this.perPage = perPage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PaginationModel)) {
            return false;
        }
        PaginationModel paginationModel = (PaginationModel) obj;
        if (this.count != paginationModel.count) {
            return false;
        }
        if (this.currentPage != paginationModel.currentPage) {
            return false;
        }
        if (this.hasNextPage != paginationModel.hasNextPage) {
            return false;
        }
        return this.perPage == paginationModel.perPage;
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field, with hasNextPage as 1 or 0; count 2,
        // page 1, true, perPage 10 gives ((2*31+1)*31+1)*31+10 = 60584. int overflow wraps
        // silently.
        int i = ((this.count * 31) + this.currentPage) * 31;
        int hasNext = this.hasNextPage ? 1 : 0;
        return ((i + hasNext) * 31) + this.perPage;
    }

    @Override
    public final String toString() {
        return "PaginationModel(count=" + this.count + ", currentPage=" + this.currentPage + ", hasNextPage=" + this.hasNextPage + ", perPage=" + this.perPage + ")";
    }
}
