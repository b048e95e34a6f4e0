/*
 * Holds one calendar day: lunar text, lunar and solar holiday names, term, a type code, the date
 * and two flags. Plain getters and setters store values unchanged, except setDate.
 */
package calendar.data;

public class LunarDay {
    private String[] lunar;
    private String lunarHoliday; //阴历节日
    private String solarHoliday; //阳历节日
    private String term; //节气
    /**
     * Plain int with no meaning defined here; it defaults to 0.
     */
    private int type;
    private int[] date;

    /**
     * Both flags default to false until set.
     */
    private boolean canChoice;
    private boolean full;


    public String[] getLunar() {
        return lunar;
    }

    public String getLunarHoliday() {
        return lunarHoliday;
    }

    public int[] getDate() {
        return date;
    }

    public String getSolarHoliday() {
        return solarHoliday;
    }

    public String getTerm() {
        return term;
    }

    public int getType() {
        return type;
    }

    public boolean isCanChoice() {
        return canChoice;
    }

    public boolean isFull() {
        return full;
    }

    public void setCanChoice(boolean canChoice) {
        this.canChoice = canChoice;
    }

    public void setFull(boolean full) {
        this.full = full;
    }

    public void setLunar(String[] lunar) {
        this.lunar = lunar;
    }

    public void setLunarHoliday(String lunarHoliday) {
        this.lunarHoliday = lunarHoliday;
    }

    /**
     * Builds a new three-element array {year, month, day} on each call, so earlier arrays from
     * getDate are not altered.
     */
    public void setDate(int year, int month, int day) {
        this.date = new int[]{year, month, day};
    }

    public void setSolarHoliday(String solarHoliday) {
        this.solarHoliday = solarHoliday;
    }

    public void setTerm(String term) {
        this.term = term;
    }

    public void setType(int type) {
        this.type = type;
    }
}
