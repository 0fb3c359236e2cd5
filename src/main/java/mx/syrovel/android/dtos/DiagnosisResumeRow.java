package mx.syrovel.android.dtos;

import java.math.BigDecimal;

public class DiagnosisResumeRow {

    private String id;
    private String label;
    private int imageId;
    private int imageColor;
    private BigDecimal value;
    private BigDecimal suggestedValue;
    private BigDecimal averageValue;
    private BigDecimal savingValue;
    private boolean highlighted;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public int getImageColor() {
        return imageColor;
    }

    public void setImageColor(int imageColor) {
        this.imageColor = imageColor;
    }

    public BigDecimal getValue() {
        return value;
    }

    public void setValue(BigDecimal value) {
        this.value = value;
    }

    public BigDecimal getSuggestedValue() {
        return suggestedValue;
    }

    public void setSuggestedValue(BigDecimal suggestedValue) {
        this.suggestedValue = suggestedValue;
    }

    public BigDecimal getAverageValue() {
        return averageValue;
    }

    public void setAverageValue(BigDecimal averageValue) {
        this.averageValue = averageValue;
    }

    public BigDecimal getSavingValue() {
        return savingValue;
    }

    public void setSavingValue(BigDecimal savingValue) {
        this.savingValue = savingValue;
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    public void setHighlighted(boolean highlighted) {
        this.highlighted = highlighted;
    }
}
