/*
 * Builds the calendar screen's item list for the shared generator: a month header item, then day
 * reminder lists. Each day list is wrapped in a RemindersVerticalRecyclerView with its own
 * DayWiseReminderAdapter and registered in display order. setEventListener must come before
 * initialize, which throws otherwise, and the callback set there becomes every day adapter's item
 * click listener. initialize fills one day with four sample reminders and registers that day
 * twice, so the list holds three items.
 */
package com.lansafen.app.view.viewgenerator;

import android.content.Context;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.DailyRemindersModel;
import com.lansafen.app.bl.model.ReminderModel;
import com.lansafen.app.bl.model.retrofit.ProfileApiResponse;
import com.lansafen.app.view.adapter.DayWiseReminderAdapter;
import com.lansafen.app.view.viewgenerator.views.MonthWithEventsCount;
import com.lansafen.app.view.viewgenerator.views.RemindersVerticalRecyclerView;

import java.util.ArrayList;

public class CalenderActivityViewGenerator extends AbstractViewGenerator {


    /**
     * Joins the generator's marker interface with the day adapter's click listener, so one object
     * can serve as both.
     */
    public interface CalenderActivityViewGeneratorCallback extends AbstractViewGenerator.EventListener, DayWiseReminderAdapter.ItemClickListener {

    }

    /**
     * Null until setEventListener is called, and initialize refuses to run while it is null.
     */
    private CalenderActivityViewGeneratorCallback calenderActivityViewGeneratorCallback;


    public CalenderActivityViewGenerator(Context context) {
        super(context);
    }

    private void addMonthViewWithEventsCount() {
        MonthWithEventsCount monthWithEventsCount = new MonthWithEventsCount();
        register(monthWithEventsCount);
    }

    private void addDayWiseReminders(DailyRemindersModel dailyRemindersModel, DayWiseReminderAdapter.ItemClickListener clickListener) {
        DayWiseReminderAdapter dayWiseReminderAdapter = new DayWiseReminderAdapter(context, clickListener, dailyRemindersModel.getReminderModels());
        RemindersVerticalRecyclerView reminderView = new RemindersVerticalRecyclerView(dailyRemindersModel, dayWiseReminderAdapter);
        register(reminderView);

    }

    public void initialize(ProfileApiResponse profileApiResponse) {
        // Runs before the listener check, so a failed initialize still leaves the generator empty.
        // On success, initialize rebuilds the list from scratch instead of appending.
        reset();

        if (this.calenderActivityViewGeneratorCallback == null)
            throw new RuntimeException("setEventListener before calling initialize");

        addMonthViewWithEventsCount();

        // Sample reminders
        ArrayList<ReminderModel> models = new ArrayList<>();
        // x runs from 1 to 4, giving four identical reminders.
        for (int x = 1; x < 5; x++) {
            ReminderModel reminderModel = new ReminderModel();
            reminderModel.setStartTime("4:00 PM");
            reminderModel.setEndTime("5:00 PM");
            reminderModel.setReminderTitle("Meeting with M.S.Dhoni");
            models.add(reminderModel);
            // The color is set after add but still shows, because the list holds the same object.
            reminderModel.setColor(R.color.colorAccent);

        }

        DailyRemindersModel dailyRemindersModel = new DailyRemindersModel();
        dailyRemindersModel.setDate("24");
        dailyRemindersModel.setDayString("Aug");
        dailyRemindersModel.setReminderModels(models);
        addDayWiseReminders(dailyRemindersModel, calenderActivityViewGeneratorCallback);


        // Registers a second day item with its own adapter over the same model and list, so
        // positions 1 and 2 show the same day.
        addDayWiseReminders(dailyRemindersModel, calenderActivityViewGeneratorCallback);

    }

    public void setEventListener(CalenderActivityViewGeneratorCallback calenderActivityViewGeneratorCallback) {
        this.calenderActivityViewGeneratorCallback = calenderActivityViewGeneratorCallback;
    }


}
