/*
 * Query options for listing transactions: a date range, whether to include duplicates, and paging
 * by a maximum result count and an offset.
 */
package mx.syrovel.android.dtos;

import java.util.Date;

public class TransactionFindAllDto {

    /**
     * Neither date is checked against the other in this class.
     */
    private Date startDate;
    private Date endDate;
    /**
     * Boxed types let each option stay null when unset, which is distinct from false or 0.
     */
    private Boolean includeDuplicates;
    private Integer maxResults;
    private Integer offset;

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public Boolean getIncludeDuplicates() {
        return includeDuplicates;
    }

    public void setIncludeDuplicates(Boolean includeDuplicates) {
        this.includeDuplicates = includeDuplicates;
    }

    public Integer getMaxResults() {
        return maxResults;
    }

    public void setMaxResults(Integer maxResults) {
        this.maxResults = maxResults;
    }

    public Integer getOffset() {
        return offset;
    }

    public void setOffset(Integer offset) {
        this.offset = offset;
    }
}
