/*
 * Everything one pie chart view needs: the PieEntry slices with a separate list of Integer
 * colours, an int label, a total amount, and the list of ResumeRow rows shown with it.
 */
package mx.syrovel.android.dtos;

import com.github.mikephil.charting.data.PieEntry;
import java.math.BigDecimal;
import java.util.List;

public class ResumePieChartDto {

    private List<PieEntry> pieEntries;
    private List<Integer> pieColors;
    private int pieLabel;
    /**
     * A BigDecimal keeps the total exact.
     */
    private BigDecimal pieAmount;
    /**
     * Typed as ResumeRow, so the list can also hold subclasses such as DiagnosisResumeRow.
     */
    private List<ResumeRow> rows;

    public List<PieEntry> getPieEntries() {
        return pieEntries;
    }

    public void setPieEntries(List<PieEntry> pieEntries) {
        this.pieEntries = pieEntries;
    }

    public List<Integer> getPieColors() {
        return pieColors;
    }

    public void setPieColors(List<Integer> pieColors) {
        this.pieColors = pieColors;
    }

    public int getPieLabel() {
        return pieLabel;
    }

    public void setPieLabel(int pieLabel) {
        this.pieLabel = pieLabel;
    }

    public BigDecimal getPieAmount() {
        return pieAmount;
    }

    public void setPieAmount(BigDecimal pieAmount) {
        this.pieAmount = pieAmount;
    }

    public List<ResumeRow> getRows() {
        return rows;
    }

    public void setRows(List<ResumeRow> rows) {
        this.rows = rows;
    }
}
