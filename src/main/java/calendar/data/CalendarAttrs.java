/*
 * Holds the display and selection settings for a calendar as a plain mutable object: visibility
 * flags, text colors and sizes, a day background drawable, a choose type, a map of
 * AppointmentDateBean keyed by string, and several date int arrays. Each setter stores its
 * argument and each getter returns the field as is. Nothing here validates, copies or links values
 * to one another. Arrays, the list and the map are null until set.
 */
package calendar.data;

import android.graphics.Color;

import com.comm.ui.bean.AppointmentDateBean;
import com.pelviza.daldara.R;

import java.util.List;
import java.util.Map;

public class CalendarAttrs {
    /**
     * Only showLastNext starts false; the lunar, holiday, term and switchChoose flags start true.
     */
    private boolean showLastNext = false;
    private boolean showLunar = true;
    private boolean showHoliday = true;
    private boolean showTerm = true;
    private boolean switchChoose = true;
    /**
     * Color.parseColor turns the hex string into an opaque ARGB int when the object is created, so
     * solar and lunar text start with the same grey.
     */
    private int colorSolar = Color.parseColor("#CDCDCD");
    private int colorLunar = Color.parseColor("#CDCDCD");
    private int colorHoliday = Color.parseColor("#EC9729");
    private int colorChoose = Color.WHITE;
    /**
     * Sizes are bare ints, and no unit conversion is applied in this class.
     */
    private int sizeSolar = 14;
    private int sizeLunar = 8;
    /**
     * Holds a drawable resource id, not a color, and defaults to the calendar select shape.
     */
    private int dayBg = R.drawable.shape_calendar_select_bg;
    /**
     * Starts at 0, and this class gives no meaning to any value of it.
     */
    private int chooseType = 0;
    private Map<String, AppointmentDateBean> specifyMap;
    /**
     * Date arrays are stored by reference, so changes to an array after a set call show through
     * the matching getter; length and order are never checked.
     */
    private int[] startDate;
    private int[] endDate;

    private int[] singleDate;
    /**
     * The list itself is kept, not its elements copied, so adding to it later changes what
     * getMultiDates returns.
     */
    private List<int[]> multiDates;
    private int[] disableStartDate;
    private int[] disableEndDate;

    public void setDisableEndDate(int[] disableEndDate) {
        this.disableEndDate = disableEndDate;
    }

    public void setDisableStartDate(int[] disableStartDate) {
        this.disableStartDate = disableStartDate;
    }

    public void setEndDate(int[] endDate) {
        this.endDate = endDate;
    }

    public void setMultiDates(List<int[]> multiDates) {
        this.multiDates = multiDates;
    }

    public void setShowHoliday(boolean showHoliday) {
        this.showHoliday = showHoliday;
    }

    public void setShowLastNext(boolean showLastNext) {
        this.showLastNext = showLastNext;
    }

    public void setShowLunar(boolean showLunar) {
        this.showLunar = showLunar;
    }

    public void setShowTerm(boolean showTerm) {
        this.showTerm = showTerm;
    }

    public void setSingleDate(int[] singleDate) {
        this.singleDate = singleDate;
    }

    public void setSizeLunar(int sizeLunar) {
        this.sizeLunar = sizeLunar;
    }

    public void setSizeSolar(int sizeSolar) {
        this.sizeSolar = sizeSolar;
    }

    public void setSpecifyMap(Map<String, AppointmentDateBean> specifyMap) {
        this.specifyMap = specifyMap;
    }

    public void setStartDate(int[] startDate) {
        this.startDate = startDate;
    }

    public void setSwitchChoose(boolean switchChoose) {
        this.switchChoose = switchChoose;
    }

    public int getChooseType() {
        return chooseType;
    }

    public int getColorChoose() {
        return colorChoose;
    }

    public int getColorHoliday() {
        return colorHoliday;
    }

    public int getColorLunar() {
        return colorLunar;
    }

    public int getColorSolar() {
        return colorSolar;
    }

    public int getDayBg() {
        return dayBg;
    }

    public int[] getDisableEndDate() {
        return disableEndDate;
    }

    public int[] getDisableStartDate() {
        return disableStartDate;
    }

    public int[] getEndDate() {
        return endDate;
    }

    public List<int[]> getMultiDates() {
        return multiDates;
    }

    public int[] getSingleDate() {
        return singleDate;
    }

    public int getSizeLunar() {
        return sizeLunar;
    }

    public int getSizeSolar() {
        return sizeSolar;
    }

    /**
     * Returns the stored map itself, or null if setSpecifyMap was never called.
     */
    public Map<String, AppointmentDateBean> getSpecifyMap() {
        return specifyMap;
    }

    public int[] getStartDate() {
        return startDate;
    }

    public boolean isShowHoliday() {
        return showHoliday;
    }

    public boolean isShowLastNext() {
        return showLastNext;
    }

    public boolean isShowLunar() {
        return showLunar;
    }

    public boolean isShowTerm() {
        return showTerm;
    }

    public boolean isSwitchChoose() {
        return switchChoose;
    }

    public void setChooseType(int chooseType) {
        this.chooseType = chooseType;
    }

    public void setColorChoose(int colorChoose) {
        this.colorChoose = colorChoose;
    }

    public void setColorHoliday(int colorHoliday) {
        this.colorHoliday = colorHoliday;
    }

    public void setColorLunar(int colorLunar) {
        this.colorLunar = colorLunar;
    }

    public void setColorSolar(int colorSolar) {
        this.colorSolar = colorSolar;
    }

    public void setDayBg(int dayBg) {
        this.dayBg = dayBg;
    }
}
