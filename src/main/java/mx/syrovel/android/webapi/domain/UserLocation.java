/*
 * Holds one location reading as a plain mutable bean: a timestamp as a long, plus latitude and
 * longitude as BigDecimal. Each field has a getter and setter, and none of them validates its
 * value.
 */
package mx.syrovel.android.webapi.domain;

import java.math.BigDecimal;

public class UserLocation {

    private long locationDate;
    private BigDecimal latitude;
    private BigDecimal longitude;

    public long getLocationDate() {
        return locationDate;
    }

    public void setLocationDate(long locationDate) {
        this.locationDate = locationDate;
    }

    public BigDecimal getLatitude() {
        return latitude;
    }

    public void setLatitude(BigDecimal latitude) {
        this.latitude = latitude;
    }

    public BigDecimal getLongitude() {
        return longitude;
    }

    public void setLongitude(BigDecimal longitude) {
        this.longitude = longitude;
    }
}
