package widget;

import utils.CalendarAttrs;

/**
 * A calendar view as its painters see it (app.diary.year.CalendarDayRenderer, DiaryDay): the look
 * settings the painter draws with, and a redraw after the painter's data changed.
 */
public interface CalendarView {

    CalendarAttrs getAttrs();

    void refresh();
}
