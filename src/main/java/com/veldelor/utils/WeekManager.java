/*
 * Computes Monday-to-Sunday week ranges, both as display labels and as start and end timestamps in
 * seconds, all on one shared Calendar. getCurrentWeek anchors the calendar on the current week and
 * leaves it at that week's Sunday midnight. getLastWeek and getNextWeek step from that Sunday, so
 * they give a correct week only after getCurrentWeek or another step has run. Each call stores its
 * range in the two timestamp fields, which are read back through the getters.
 */
package com.veldelor.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WeekManager {
    Context context;
    Calendar calendar;

    public WeekManager(Context context, Calendar calendar) {
        this.context = context;
        this.calendar = calendar;
    }

    /**
     * Seconds since the epoch for the range of the latest week call; both stay zero until one
     * runs.
     */
    long endDayTimeStamp;
    long startDayTimeStamp;
    /**
     * To get today's week**/
    public String getCurrentWeek() {
        Date today = new Date();
        calendar.setTime(today);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // DAY_OF_WEEK runs from Sunday=1 to Saturday=7, so Wednesday (4) gives 2-4 = -2 days back
        // to Monday, while Sunday needs -6.
        int day = calendar.get(Calendar.DAY_OF_WEEK);

        //Now, subtract to get back to Monday
        if (day == 1) // Sunday
            day = -6;
        else day = 2 - day;

        calendar.add(Calendar.DAY_OF_YEAR, day);

        // The time of day is cleared, so the start is Monday midnight and the end is the
        // last second of Sunday.
        setStartDayTimeStamp(calendar.getTimeInMillis()/1000);
        Date monday = calendar.getTime();
        calendar.add(Calendar.DAY_OF_YEAR, 6);
        setEndDayTimeStamp(endOfDaySeconds());
        Date sunday = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("dd MMM, yyyy");
        return format.format(monday)+" - "+format.format(sunday);

    }
    /**
     * To get last week
     * **/
    public String getLastWeek() {

        // From Sunday of the shown week, -13 days lands on Monday of the week before: 6 days back
        // to this Monday, then 7 more.
        calendar.add(Calendar.DAY_OF_YEAR, -13);
        setStartDayTimeStamp(calendar.getTimeInMillis()/1000);
        Date firstOfWeek = calendar.getTime();
        calendar.add(Calendar.DAY_OF_YEAR, 6);
        setEndDayTimeStamp(endOfDaySeconds());
        Date lastOfWeek = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("dd MMM, yyyy");
        return format.format(firstOfWeek)+" - "+format.format(lastOfWeek);
    }
    /**
     * To get next week
     * **/
    public String getNextWeek() {
        calendar.add(Calendar.DAY_OF_YEAR, +1);
        setStartDayTimeStamp(calendar.getTimeInMillis()/1000);
        Date firstOfWeek = calendar.getTime();
        calendar.add(Calendar.DAY_OF_YEAR, 6);
        setEndDayTimeStamp(endOfDaySeconds());
        Date lastOfWeek = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("dd MMM, yyyy");
        return format.format(firstOfWeek)+" - "+format.format(lastOfWeek);
    }

    /** The last second of the calendar's day; the calendar stands at that day's midnight. */
    private long endOfDaySeconds() {
        // The clone keeps the shared calendar on its day; next midnight minus one second also
        // holds on days that are not 24 hours long.
        Calendar nextDay = (Calendar) calendar.clone();
        nextDay.add(Calendar.DAY_OF_YEAR, 1);
        return nextDay.getTimeInMillis()/1000 - 1;
    }

    public long getEndDayTimeStamp() {
        return endDayTimeStamp;
    }

    public long getStartDayTimeStamp() {
        return startDayTimeStamp;
    }

    public void setEndDayTimeStamp(long endDayTimeStamp) {
        this.endDayTimeStamp = endDayTimeStamp;
    }

    public void setStartDayTimeStamp(long startDayTimeStamp) {
        this.startDayTimeStamp = startDayTimeStamp;
    }
}
