/*
 * Builds and styles Android views for listing screens: pill-shaped sport-type labels, a
 * seven-letter weekday strip that marks available days, layout params that set a single margin,
 * and formatted location, rating and amount strings. Colours, drawables and new views all come
 * from the Context given to the constructor, so a helper must be built with a live Context before
 * any view method is called. Most weekday methods follow one path: write the letters S M T W T F
 * S, then ask a matching contains* predicate for each day and paint that view blue with white text
 * on a match or grey with grey text otherwise. The string helpers use no Context and depend only
 * on their arguments and ModelUtil.validateObjectValues.
 */
package com.lansafen.app.view.viewgenerator.views.helpers;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.ConsultationListAvailabilityModel;
import com.lansafen.app.bl.model.FitnessAvailabilityModel;
import com.lansafen.app.bl.model.FitnessDetailsAvailabilityModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.customviews.CustomRobotoMediumTextView;

import java.util.ArrayList;

import timber.log.Timber;

/**
 * Stateless apart from its Context; every method works only on the arguments it is given and the
 * views passed in.
 */
public class ViewHelper {
    /**
     * Public and set once by the constructor; every resource lookup and every new label uses it,
     * so replacing it changes which resources later calls read.
     */
    public Context ctx;
    static ViewHelper viewHelper;
    public ViewHelper(Context ctx){
        this.ctx = ctx;
    }

    /**
     * Returns a new, detached label on each call; the caller must add it to a parent, and adding
     * the same instance to two parents is not possible.
     */
    public CustomRobotoMediumTextView setSportTypeBlueViews(String sportTypeName) {
        CustomRobotoMediumTextView blueSportTypeTextview=new CustomRobotoMediumTextView(ctx);
        blueSportTypeTextview.setText(sportTypeName);
        // setTextSize with a bare float is in scaled pixels, so the 12 follows the user's
        // font-size setting.
        blueSportTypeTextview.setTextSize(12);
        blueSportTypeTextview.setGravity(Gravity.CENTER);
        blueSportTypeTextview.setTextColor(ctx.getResources().getColor(R.color.interest_textcolor));
        blueSportTypeTextview.setTypeface(null, Typeface.BOLD);
        // Width is WRAP_CONTENT but weight is 1, so in a horizontal LinearLayout any leftover
        // width is shared equally among these labels; in a vertical layout the weight acts on
        // height instead.
        LinearLayout.LayoutParams broadcast_layout_params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 1);
        // setMargins takes raw pixels, so this 12-pixel right gap looks narrower on dense screens
        // than on low-density ones.
        broadcast_layout_params1.setMargins(0,0,12,0);
        blueSportTypeTextview.setLayoutParams(broadcast_layout_params1);
        blueSportTypeTextview.setBackgroundResource(R.drawable.drawable_rectangle_circular_corner_light_blue_announcement);
        return blueSportTypeTextview;


    }

    /**
     * Same as the blue label except for the text colour and background drawable; size, gravity,
     * weight and margin must be changed in both methods to keep the two label kinds aligned.
     */
    public CustomRobotoMediumTextView setSportTypeOrangeViews(String sportTypeName) {
        CustomRobotoMediumTextView orangeSportTypeTextview=new CustomRobotoMediumTextView(ctx);
        orangeSportTypeTextview.setText(sportTypeName);
        orangeSportTypeTextview.setTextSize(12);
        orangeSportTypeTextview.setGravity(Gravity.CENTER);
        orangeSportTypeTextview.setTextColor(ctx.getResources().getColor(R.color.color_text_orange));
        orangeSportTypeTextview.setTypeface(null, Typeface.BOLD);
        LinearLayout.LayoutParams orange_layout_params1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, (float) 1);
        orange_layout_params1.setMargins(0,0,12,0);
        orangeSportTypeTextview.setLayoutParams(orange_layout_params1);
        orangeSportTypeTextview.setBackgroundResource(R.drawable.ic_orange_bg);
        return orangeSportTypeTextview;
    }

    /**
     * Expects full English day names such as "Monday"; each of the seven views is set on its own,
     * so a list holding only "Friday" gives one blue view and six grey ones.
     */
    public void setAvailability(TextView sundayTxt, TextView mondayTxt, TextView tuesdayTxt,
                                TextView wednesdayTxt, TextView thursdayTxt, TextView fridayTxt, TextView saturdayTxt, ArrayList<String> availabilityList) {
        // A null or empty list returns at once and leaves all seven views exactly as they were,
        // letters and colours included, so stale highlighting from an earlier bind stays visible.
        if (availabilityList !=null && availabilityList.size()>0) {
            sundayTxt.setText("S");
            mondayTxt.setText("M");
            tuesdayTxt.setText("T");
            wednesdayTxt.setText("W");
            thursdayTxt.setText("T");
            fridayTxt.setText("F");
            saturdayTxt.setText("S");
            // containsDay matches by exact, case-sensitive equality, so "sunday" or "SUNDAY" in
            // the list leaves Sunday grey.
            if (containsDay("Sunday", availabilityList)) {
                sundayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                sundayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
            } else {
                sundayTxt.setBackgroundResource(R.drawable.grey_rectangle);
                // The grey text colour is fixed in code as RGB 155,155,155, while the white for
                // available days is read from resources; both must change together to restyle the
                // strip.
                sundayTxt.setTextColor(Color.rgb(155,155,155));
            }
            if (containsDay("Monday", availabilityList)) {
                mondayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                mondayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
            } else {
                mondayTxt.setBackgroundResource(R.drawable.grey_rectangle);
                mondayTxt.setTextColor(Color.rgb(155,155,155));
            }

            if (containsDay("Tuesday", availabilityList)) {
                tuesdayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                tuesdayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
            } else {
                tuesdayTxt.setBackgroundResource(R.drawable.grey_rectangle);
                tuesdayTxt.setTextColor(Color.rgb(155,155,155));
            }
            if (containsDay("Wednesday", availabilityList)) {
                wednesdayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                wednesdayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
            } else {
                wednesdayTxt.setBackgroundResource(R.drawable.grey_rectangle);
                wednesdayTxt.setTextColor(Color.rgb(155,155,155));
            }if (containsDay("Thursday", availabilityList)) {
                thursdayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                thursdayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
            } else {
                thursdayTxt.setBackgroundResource(R.drawable.grey_rectangle);
                thursdayTxt.setTextColor(Color.rgb(155,155,155));
            }

            if (containsDay("Friday", availabilityList)) {
                fridayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                fridayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
            } else {
                fridayTxt.setBackgroundResource(R.drawable.grey_rectangle);
                fridayTxt.setTextColor(Color.rgb(155,155,155));
            }
            if (containsDay("Saturday", availabilityList)) {
                saturdayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                saturdayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
            } else {
                saturdayTxt.setBackgroundResource(R.drawable.grey_rectangle);
                saturdayTxt.setTextColor(Color.rgb(155,155,155));
            }
        }
    }

    /**
     * Same strip as setAvailability, but fed by FitnessDetailsAvailabilityModel entries and
     * matched on getAvailability() ignoring case, so "SUNDAY" or "sunday" both light Sunday.
     */
    public void setPostFitnessAvailability(TextView sundayTxt, TextView mondayTxt, TextView tuesdayTxt,
                                           TextView wednesdayTxt, TextView thursdayTxt, TextView fridayTxt, TextView saturdayTxt, ArrayList<FitnessDetailsAvailabilityModel> availabilityList) {
        // Null or empty input leaves the views untouched, as in setAvailability.
        if (availabilityList !=null && availabilityList.size()>0) {
            sundayTxt.setText("S");
            mondayTxt.setText("M");
            tuesdayTxt.setText("T");
            wednesdayTxt.setText("W");
            thursdayTxt.setText("T");
            fridayTxt.setText("F");
            saturdayTxt.setText("S");
            if (containsPostFitnessDay("Sunday", availabilityList)) {
                sundayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                sundayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
            } else {
                sundayTxt.setBackgroundResource(R.drawable.grey_rectangle);
                sundayTxt.setTextColor(Color.rgb(155,155,155));
            }
            if (containsPostFitnessDay("Monday", availabilityList)) {
                mondayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                mondayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
            } else {
                mondayTxt.setBackgroundResource(R.drawable.grey_rectangle);
                mondayTxt.setTextColor(Color.rgb(155,155,155));
            }

            if (containsPostFitnessDay("Tuesday", availabilityList)) {
                tuesdayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                tuesdayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
            } else {
                tuesdayTxt.setBackgroundResource(R.drawable.grey_rectangle);
                tuesdayTxt.setTextColor(Color.rgb(155,155,155));
            }
            if (containsPostFitnessDay("Wednesday", availabilityList)) {
                wednesdayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                wednesdayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
            } else {
                wednesdayTxt.setBackgroundResource(R.drawable.grey_rectangle);
                wednesdayTxt.setTextColor(Color.rgb(155,155,155));
            }if (containsPostFitnessDay("Thursday", availabilityList)) {
                thursdayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                thursdayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
            } else {
                thursdayTxt.setBackgroundResource(R.drawable.grey_rectangle);
                thursdayTxt.setTextColor(Color.rgb(155,155,155));
            }

            if (containsPostFitnessDay("Friday", availabilityList)) {
                fridayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                fridayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
            } else {
                fridayTxt.setBackgroundResource(R.drawable.grey_rectangle);
                fridayTxt.setTextColor(Color.rgb(155,155,155));
            }
            if (containsPostFitnessDay("Saturday", availabilityList)) {
                saturdayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                saturdayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
            } else {
                saturdayTxt.setBackgroundResource(R.drawable.grey_rectangle);
                saturdayTxt.setTextColor(Color.rgb(155,155,155));
            }
        }
    }

    /**
     * Unlike setAvailability there is no guard: an empty list still writes the letters and turns
     * all seven views grey, while a null list throws NullPointerException from containsDay.
     */
    public void setColorAvailability(TextView sundayTxt, TextView mondayTxt, TextView tuesdayTxt,
                                     TextView wednesdayTxt, TextView thursdayTxt, TextView fridayTxt, TextView saturdayTxt, ArrayList<String> availabilityList) {
        // Letters are written before any colouring, so even an all-grey strip shows its labels.
        mondayTxt.setText("M");
        tuesdayTxt.setText("T");
        wednesdayTxt.setText("W");
        thursdayTxt.setText("T");
        fridayTxt.setText("F");
        saturdayTxt.setText("S");
        sundayTxt.setText("S");
        if (containsDay("Sunday", availabilityList)) {
            sundayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
            sundayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
        } else {
            sundayTxt.setBackgroundResource(R.drawable.grey_rectangle);
            sundayTxt.setTextColor(Color.rgb(155,155,155));
        }
        if (containsDay("Monday", availabilityList)) {
            mondayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
            mondayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
        } else {
            mondayTxt.setBackgroundResource(R.drawable.grey_rectangle);
            mondayTxt.setTextColor(Color.rgb(155,155,155));
        }

        if (containsDay("Tuesday", availabilityList)) {
            tuesdayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
            tuesdayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
        } else {
            tuesdayTxt.setBackgroundResource(R.drawable.grey_rectangle);
            tuesdayTxt.setTextColor(Color.rgb(155,155,155));
        }
        if (containsDay("Wednesday", availabilityList)) {
            wednesdayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
            wednesdayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
        } else {
            wednesdayTxt.setBackgroundResource(R.drawable.grey_rectangle);
            wednesdayTxt.setTextColor(Color.rgb(155,155,155));
        }if (containsDay("Thursday", availabilityList)) {
            thursdayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
            thursdayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
        } else {
            thursdayTxt.setBackgroundResource(R.drawable.grey_rectangle);
            thursdayTxt.setTextColor(Color.rgb(155,155,155));
        }

        if (containsDay("Friday", availabilityList)) {
            fridayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
            fridayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
        } else {
            fridayTxt.setBackgroundResource(R.drawable.grey_rectangle);
            fridayTxt.setTextColor(Color.rgb(155,155,155));
        }
        if (containsDay("Saturday", availabilityList)) {
            saturdayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
            saturdayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
        } else {
            saturdayTxt.setBackgroundResource(R.drawable.grey_rectangle);
            saturdayTxt.setTextColor(Color.rgb(155,155,155));
        }
    }



    /**
     * Fitness variant: a day is blue when any FitnessAvailabilityModel entry names it, ignoring
     * case, with no show flag involved.
     */
    public void setFitnessAvailability(TextView sundayTxt, TextView mondayTxt, TextView tuesdayTxt,
                                       TextView wednesdayTxt, TextView thursdayTxt, TextView fridayTxt, TextView saturdayTxt, ArrayList<FitnessAvailabilityModel> availabilityList) {
        // Null or empty input leaves the views as they were.
        if (availabilityList !=null && availabilityList.size()>0) {
            sundayTxt.setText("S");
            mondayTxt.setText("M");
            tuesdayTxt.setText("T");
            wednesdayTxt.setText("W");
            thursdayTxt.setText("T");
            fridayTxt.setText("F");
            saturdayTxt.setText("S");
            if (containsFitnessDay("Sunday", availabilityList)) {
                sundayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                sundayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
            } else {
                sundayTxt.setBackgroundResource(R.drawable.grey_rectangle);
                sundayTxt.setTextColor(Color.rgb(155,155,155));
            }
            if (containsFitnessDay("Monday", availabilityList)) {
                mondayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                mondayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
            } else {
                mondayTxt.setBackgroundResource(R.drawable.grey_rectangle);
                mondayTxt.setTextColor(Color.rgb(155,155,155));
            }

            if (containsFitnessDay("Tuesday", availabilityList)) {
                tuesdayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                tuesdayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
            } else {
                tuesdayTxt.setBackgroundResource(R.drawable.grey_rectangle);
                tuesdayTxt.setTextColor(Color.rgb(155,155,155));
            }
            if (containsFitnessDay("Wednesday", availabilityList)) {
                wednesdayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                wednesdayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
            } else {
                wednesdayTxt.setBackgroundResource(R.drawable.grey_rectangle);
                wednesdayTxt.setTextColor(Color.rgb(155,155,155));
            }if (containsFitnessDay("Thursday", availabilityList)) {
                thursdayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                thursdayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
            } else {
                thursdayTxt.setBackgroundResource(R.drawable.grey_rectangle);
                thursdayTxt.setTextColor(Color.rgb(155,155,155));
            }

            if (containsFitnessDay("Friday", availabilityList)) {
                fridayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                fridayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
            } else {
                fridayTxt.setBackgroundResource(R.drawable.grey_rectangle);
                fridayTxt.setTextColor(Color.rgb(155,155,155));
            }
            if (containsFitnessDay("Saturday", availabilityList)) {
                saturdayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                saturdayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
            } else {
                saturdayTxt.setBackgroundResource(R.drawable.grey_rectangle);
                saturdayTxt.setTextColor(Color.rgb(155,155,155));
            }
        }
    }

    /**
     * Consultation variant: entries use three-letter abbreviations, and a matching entry must also
     * carry a show value of "true" before the day is painted blue.
     */
    public void setConsultantModelAvailability(TextView sundayTxt, TextView mondayTxt, TextView tuesdayTxt,
                                               TextView wednesdayTxt, TextView thursdayTxt, TextView fridayTxt, TextView saturdayTxt, ArrayList<ConsultationListAvailabilityModel> availabilityList) {
        if (availabilityList !=null && availabilityList.size()>0) {
            sundayTxt.setText("S");
            mondayTxt.setText("M");
            tuesdayTxt.setText("T");
            wednesdayTxt.setText("W");
            thursdayTxt.setText("T");
            fridayTxt.setText("F");
            saturdayTxt.setText("S");
            // The day keys here are "Sun", "Mon" and so on; a list holding full names such as
            // "Sunday" would match nothing, because equalsIgnoreCase compares the whole string.
            if (containsConsultationDay("Sun", availabilityList)) {
                sundayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                sundayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
            } else {
                sundayTxt.setBackgroundResource(R.drawable.grey_rectangle);
                sundayTxt.setTextColor(Color.rgb(155,155,155));
            }
            if (containsConsultationDay("Mon", availabilityList)) {
                mondayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                mondayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
            } else {
                mondayTxt.setBackgroundResource(R.drawable.grey_rectangle);
                mondayTxt.setTextColor(Color.rgb(155,155,155));
            }

            if (containsConsultationDay("Tue", availabilityList)) {
                tuesdayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                tuesdayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
            } else {
                tuesdayTxt.setBackgroundResource(R.drawable.grey_rectangle);
                tuesdayTxt.setTextColor(Color.rgb(155,155,155));
            }
            if (containsConsultationDay("Wed", availabilityList)) {
                wednesdayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                wednesdayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
            } else {
                wednesdayTxt.setBackgroundResource(R.drawable.grey_rectangle);
                wednesdayTxt.setTextColor(Color.rgb(155,155,155));
            }if (containsConsultationDay("Thu", availabilityList)) {
                thursdayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                thursdayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
            } else {
                thursdayTxt.setBackgroundResource(R.drawable.grey_rectangle);
                thursdayTxt.setTextColor(Color.rgb(155,155,155));
            }

            if (containsConsultationDay("Fri", availabilityList)) {
                fridayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                fridayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
            } else {
                fridayTxt.setBackgroundResource(R.drawable.grey_rectangle);
                fridayTxt.setTextColor(Color.rgb(155,155,155));
            }
            if (containsConsultationDay("Sat", availabilityList)) {
                saturdayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                saturdayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
            } else {
                saturdayTxt.setBackgroundResource(R.drawable.grey_rectangle);
                saturdayTxt.setTextColor(Color.rgb(155,155,155));
            }
        }
    }


    /**
     * Only paints matching days blue; it never writes the letters and never turns a view grey, so
     * days missing from the list keep whatever text and colour they had before. Callers that reuse
     * views must reset them first.
     */
    public void setConsultantAvailability(TextView sundayTxt, TextView mondayTxt, TextView tuesdayTxt,
                                          TextView wednesdayTxt, TextView thursdayTxt, TextView fridayTxt, TextView saturdayTxt, ArrayList<String> availabilityList) {

        // No null check: a null list throws NullPointerException on size().
        for(int i=0;i<availabilityList.size();i++) {
            String availability=availabilityList.get(i);
            // String switch compares case-sensitively, so "sun" is ignored; values other than the
            // seven keys fall through with no effect, a repeated key just repaints the same view,
            // and a null element throws NullPointerException.
            switch(availability){
                case "Sun":
                    sundayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                    sundayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
                    break;
                case "Mon":
                    mondayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                    mondayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
                    break;
                case "Tue":
                    tuesdayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                    tuesdayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
                    break;
                case "Wed":
                    wednesdayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                    wednesdayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
                    break;
                case "Thu":
                    thursdayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                    thursdayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
                    break;
                case "Fri":
                    fridayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                    fridayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
                    break;
                case "Sat":
                    saturdayTxt.setBackgroundResource(R.drawable.blue_rectangle_curved);
                    saturdayTxt.setTextColor(ctx.getResources().getColor(R.color.white));
                    break;
            }
        }
    }



    /**
     * ArrayList.contains compares with equals, so a match needs the same case and no extra spaces;
     * a null list throws NullPointerException.
     */
    public boolean containsDay(String day, ArrayList<String> availabilityList)
    {
        if(availabilityList.contains(day))
            return true;
        return false;
    }

    // Only the first entry for the day decides, and it counts only when marked to be shown.
    public boolean containsConsultationDay(String day, ArrayList<ConsultationListAvailabilityModel> availabilityList)
    {
        // An empty list returns false without looping; a null list is not guarded and throws on
        // isEmpty().
        if (availabilityList.isEmpty()|| availabilityList.size()<=0) {
            return false;
        }
        for (int i=0;i<availabilityList.size();i++){
            // Matching ignores case, so "MON" or "mon" both match "Mon".
            if (availabilityList.get(i).getAvailability().equalsIgnoreCase(day)){
                String show = availabilityList.get(i).getShow();
                // show must pass ModelUtil.validateObjectValues and equal "true" ignoring case;
                // for example show "TRUE" gives true, while show "false" gives false even if a
                // later entry for the same day says "true".
                return ModelUtil.validateObjectValues(show) && show.equalsIgnoreCase("true");
            }
        }
        return false;
    }

    /**
     * True as soon as any entry's getAvailability() equals the day ignoring case; later entries
     * are not checked, and repeated days make no difference.
     */
    public boolean containsFitnessDay(String day, ArrayList<FitnessAvailabilityModel> availabilityList)
    {
        // An empty list returns false; a null list throws on isEmpty().
        if (availabilityList.isEmpty()|| availabilityList.size()<=0) {
            return false;
        }
        for (int i=0;i<availabilityList.size();i++){
            if (availabilityList.get(i).getAvailability().equalsIgnoreCase(day)){
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as containsFitnessDay, applied to FitnessDetailsAvailabilityModel entries.
     */
    public boolean containsPostFitnessDay(String day, ArrayList<FitnessDetailsAvailabilityModel> availabilityList)
    {
        // An empty list returns false; a null list throws on isEmpty().
        if (availabilityList.isEmpty()|| availabilityList.size()<=0) {
            return false;
        }
        for (int i=0;i<availabilityList.size();i++){
            if (availabilityList.get(i).getAvailability().equalsIgnoreCase(day)){
                return true;
            }
        }
        return false;
    }


    /**
     * Full-width, wrap-height params for a vertical stack; marginTop is in raw pixels, so callers
     * must convert from dp themselves.
     */
    public LinearLayout.LayoutParams setLayoutParamsWithMarginTop(int marginTop) {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0,marginTop,0,0);
        return layoutParams;
    }
    /**
     * Counterpart of the top-margin helper: full width, wrap height, only a bottom margin in raw
     * pixels.
     */
    public LinearLayout.LayoutParams setLayoutParamsWithMarginBottom(int marginBottom) {
        LinearLayout.LayoutParams layoutParams=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0,0,0,marginBottom);
        return layoutParams;
    }

    /**
     * Picks the first usable form in order: the location alone, then "state, city", then city
     * alone, then state alone, else "". For example location invalid, city "Springfield", state
     * "Ohio" gives "Ohio, Springfield"; once the location is valid, city and state are ignored.
     */
    public String getLocation(String location,String city,String state) {

        if (ModelUtil.validateObjectValues(location)){
            return location;
        }else if (ModelUtil.validateObjectValues(city)&&ModelUtil.validateObjectValues(state)){
            // State comes before city in this joined form, the reverse of the usual
            // city-then-state order, and the same order is used in getLocationAndStateCity.
            return state + ", " + city;
        }else if (ModelUtil.validateObjectValues(city)){
            return city;
        }else if (ModelUtil.validateObjectValues(state)){
            return state;
        }
        return "";
    }

    /**
     * Prefers the richest combination that includes the location: "location, state, city", then
     * "location, city", then "location, state". For example "Main St", city null, state "Ohio"
     * gives "Main St, Ohio"; with no valid location it falls back to getLocation.
     */
    public String getLocationAndStateCity(String location,String city,String state) {
        String final_location="";
        if (ModelUtil.validateObjectValues(location)&&ModelUtil.validateObjectValues(city)&&ModelUtil.validateObjectValues(state)){
            return location+", "+state+", "+city;
        }else if (ModelUtil.validateObjectValues(location)&&ModelUtil.validateObjectValues(city)){
            return location+", "+city;
        }else if (ModelUtil.validateObjectValues(location)&&ModelUtil.validateObjectValues(state)){
            return location+", "+state;
        }
        // final_location is always empty here, so the result equals getLocation's: the bare
        // location when neither city nor state is usable, otherwise the state/city forms.
        return final_location+getLocation(location, city, state);
    }

    /**
     * Builds a display string with spaces inside the brackets: "4.5" gives "( 4.5 Rating )", and
     * null gives "( 0 Rating )". The rating text is inserted as given, with no parsing or
     * rounding.
     */
    public String setRating(String rating) {
        String ratingStr ="";
        if (rating !=null){
            ratingStr+="(";
            ratingStr = ratingStr.concat(" "+rating);
            ratingStr = ratingStr.concat(" Rating )");
        }else {
            ratingStr+="(";
            ratingStr = ratingStr.concat(" 0");
            ratingStr = ratingStr.concat(" Rating )");
        }
        return ratingStr;
    }

    /**
     * Returns true only when the parsed amount is strictly greater than zero, so "12.50" gives
     * true and "0", "0.00" or "-5" give false.
     */
    public boolean checkPayAmountIsZero(String payAmount) {
        // These Timber calls log at error level on every call, with fixed messages that show which
        // branch ran.
        Timber.e("checking10000");

        // Double.parseDouble throws NumberFormatException for non-numeric text such as "" or "abc"
        // and NullPointerException for null; "NaN" parses but NaN > 0 is false, so it returns
        // false.
        if (Double.valueOf(Double.parseDouble(payAmount))>0){
            Timber.e("checking1");
            return true;
        }
        Timber.e("checking2");

        return false;

    }
}
