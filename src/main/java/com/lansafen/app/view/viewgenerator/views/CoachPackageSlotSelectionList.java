/*
 * Draws one selectable session slot as a radio-button row and reports picks and sold-out state to
 * a listener. Each item holds one session model, a slot number and an availability count. Binding
 * writes the name, time and availability text, and it greys out and disables the row when the
 * session has no seats. The listener lives in a static field, so every instance reports to the
 * listener given to the most recent constructor. The check listener set up in ItemHolder reads the
 * position tag written during binding and uses the enclosing item's lastCheckedRB to clear the
 * previous pick before calling onClickSlotCard.
 */
package com.lansafen.app.view.viewgenerator.views;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.model.CoachPackageDetSessionModel;
import com.lansafen.app.bl.model.ModelUtil;
import com.lansafen.app.view.adapter.CoachPackageSlotListAdapter;
import com.lansafen.app.view.viewgenerator.Constants;

public class CoachPackageSlotSelectionList extends AbstractGeneratedItem {

    CoachPackageDetSessionModel coachPackageDetSessionModels;
    private Context mContext;
    /**
     * Adapter position of the most recently picked row; it reads 0 until a pick happens.
     */
    public int selectedPosition = 0;
    /**
     * The radio button picked last. It is null until the first pick and is used to clear that
     * button when another row is picked.
     */
    private CompoundButton lastCheckedRB = null;
    /**
     * A static field, so it is shared by all instances and replaced by each new construction.
     */
    private static ItemClickListner listener;
    private int slot_count;
    /**
     * When this is zero or less, every bind asks the listener to disable the slot button.
     */
    private int availablecount;
    public int mzeroSeats = 0;
    private CoachPackageSlotListAdapter coachPackageSlotListAdapter;
    public boolean onBind;

    public CoachPackageSlotSelectionList(CoachPackageDetSessionModel mItems, Context mContext, ItemClickListner listener, int slot_count, int availablecount) {
        this.coachPackageDetSessionModels = mItems;
        this.mContext = mContext;
        CoachPackageSlotSelectionList.listener = listener;
        this.slot_count = slot_count;
        this.availablecount = availablecount;
    }

    @Override
    public AbstractGeneratedView getGeneratorClass() {
        return new CoachPackageSlotSelectionListView();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CoachPackageSlotSelectionListView.ItemHolder viewholder = (CoachPackageSlotSelectionListView.ItemHolder) holder;

        // With slot_count 3 the label reads "Slot 3".
        viewholder.slot_name_tv.setText("Slot".concat(" ").concat(slot_count+""));

        viewholder.slot_time_tv.setText(setSlotTime(coachPackageDetSessionModels.getStart_time(),coachPackageDetSessionModels.getEnd_time()));

        // Restores the layout's original text colours before showAvailable runs; a sold-out bind
        // paints these views grey, and a recycled holder would otherwise stay grey for a slot that
        // has seats.
        viewholder.slot_name_tv.setTextColor(viewholder.slot_name_colors);
        viewholder.slot_time_tv.setTextColor(viewholder.slot_time_colors);
        viewholder.available_tv.setTextColor(viewholder.available_colors);

        // showAvailable also sets the enabled state of the three texts and the radio button, so it
        // must run on every bind.
        viewholder.available_tv.setText(showAvailable(coachPackageDetSessionModels.getAvailable(),viewholder.slot_name_tv,viewholder.slot_time_tv,viewholder.available_tv,viewholder.radioButton));

        onBind = true;

        // The check uses the count passed to the constructor, not the session model's own
        // available value.
        if (availablecount <=0)
        {
            listener.onDisableSlotBtn();

        }

        // The check listener reads this tag as an Integer, so the tag must be set before the
        // button's checked state can change.
        viewholder.radioButton.setTag(position);

    }

    /**
     * Not static, so each holder it creates can read and write lastCheckedRB and selectedPosition
     * of the item instance that created this view class. That may differ from the item later bound
     * to the holder.
     */
    public class CoachPackageSlotSelectionListView extends AbstractGeneratedView {

        @Override
        public RecyclerView.ViewHolder createViewHolderForView(View convertView) {


            return new ItemHolder(convertView);

        }

        @Override
        public int getItemViewType() {
            return Constants.VIEW_TYPE_COACH_PACKAGE_SLOT_LIST;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_slot;
        }

        public class ItemHolder extends RecyclerView.ViewHolder {


            private final TextView slot_name_tv;
            private final TextView slot_time_tv;
            private final TextView available_tv;
            private RadioButton radioButton;
            /**
             * Captured from the inflated layout before any bind changes them, so they hold the
             * original colours that each bind restores.
             */
            private final ColorStateList slot_name_colors;
            private final ColorStateList slot_time_colors;
            private final ColorStateList available_colors;

            public ItemHolder(View itemView) {
                super(itemView);

                slot_name_tv = itemView.findViewById(R.id.slot_name_tv);

                slot_time_tv = itemView.findViewById(R.id.slot_time_tv);

                available_tv = itemView.findViewById(R.id.available_tv);

                radioButton = itemView.findViewById(R.id.slot_radio_btn);

                slot_name_colors = slot_name_tv.getTextColors();
                slot_time_colors = slot_time_tv.getTextColors();
                available_colors = available_tv.getTextColors();


                // Fires both when the button becomes checked and when it becomes unchecked; the
                // code below ignores the checked flag and compares tags only.
                radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {

                        // The position stored by onBindViewHolder.
                        int cur = (Integer)compoundButton.getTag();

                        // On the first pick the button is only recorded; there is no earlier
                        // button to clear.
                        if(lastCheckedRB == null){
                            lastCheckedRB = compoundButton;

                            selectedPosition = getAdapterPosition();

                            // Reports the adapter position and a 1-based slot number, so position
                            // 0 is reported as slot 1.
                            listener.onClickSlotCard(selectedPosition,selectedPosition+1);

                        }
                        else  if(cur != (Integer)lastCheckedRB.getTag()){
                            // Unchecking the old button runs this listener again for that button.
                            // At that moment lastCheckedRB is still the old button, so its tag
                            // equals cur and the nested call reports nothing. Picking the
                            // already-picked row also reports nothing.
                            lastCheckedRB.setChecked(false);
                            lastCheckedRB = compoundButton;

                            selectedPosition = getAdapterPosition();

                            listener.onClickSlotCard(selectedPosition,selectedPosition+1);

                        }

                    }
                });
            }
        }
    }

    /**
     * Joins the times that pass validateObjectValues. For example, "09:00" and "10:00" give "09:00
     * - 10:00", a single valid time is returned alone, and with neither valid it returns null,
     * which the TextView shows as empty text.
     */
    public String setSlotTime(String start, String end)
    {
        if (ModelUtil.validateObjectValues(start) && ModelUtil.validateObjectValues(end))
        {
           return start.concat(" - ").concat(end);
        }else if (ModelUtil.validateObjectValues(start)){
           return start;
        }else if (ModelUtil.validateObjectValues(end)){
           return end;
        }else {
            return null;
        }
    }

    /**
     * Sets the enabled state and colours of the row's views and returns the availability text:
     * "Sold Out" when available is zero or less, otherwise a seat count.
     */
    public String showAvailable(int available,TextView slot_name_tv, TextView slot_time_tv, TextView available_tv, RadioButton radiobutton)

    {
        String text = "";
        if (available <=0)
        {
            slot_name_tv.setEnabled(false);
            slot_time_tv.setEnabled(false);
            available_tv.setEnabled(false);
            radiobutton.setEnabled(false);
            // The first state set matches a disabled button and maps to light grey, and the second
            // matches an enabled button and maps to blue; because the button was just disabled,
            // light grey shows.
            ColorStateList colorStateList3 = new ColorStateList(
                    new int[][]{

                            new int[]{-android.R.attr.state_enabled}, //disabled
                            new int[]{android.R.attr.state_enabled} //enabled

                    },
                    new int[]{

                            Color.LTGRAY //disabled

                            , Color.BLUE //enabled

                    }
            );

            // setButtonTintList exists only from API level 21, so older devices keep the default
            // tint.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                radiobutton.setButtonTintList(colorStateList3);//set the color tint list
            }
            radiobutton.invalidate();


            // These grey colours stay on the views until the next bind restores the saved colour
            // lists.
            slot_name_tv.setTextColor(mContext.getResources().getColor(R.color.text_grey_155o55));
            slot_time_tv.setTextColor(mContext.getResources().getColor(R.color.text_grey_155o55));
            available_tv.setTextColor(mContext.getResources().getColor(R.color.text_grey_155o55));

            text = "Sold Out";

        }else {
            slot_name_tv.setEnabled(true);
            slot_time_tv.setEnabled(true);
            available_tv.setEnabled(true);
            radiobutton.setEnabled(true);

            // When the count does not pass validateObjectValues, text stays an empty string.
            if (ModelUtil.validateObjectValues(available))
            {
                String availableconvert = String.valueOf(available);

                // Singular for exactly one seat ("1 Seat left"); for example, 5 gives "5 Seats
                // left".
                if (available ==1)
                {
                    text = availableconvert.concat(" ").concat("Seat left");
                }else if (available <= 0){
                    text = mzeroSeats+"".concat(" ").concat("Seats left");
                }else {
                    text = availableconvert.concat(" ").concat("Seats left");
                }
            }


        }
        return text;
    }
    /**
     * Callbacks to the screen: a slot pick with its adapter position and 1-based number, a request
     * to disable the slot button, and a data-change notice.
     */
    public interface ItemClickListner {
        void onClickSlotCard(int position, int slot_count);
        void onDisableSlotBtn();
        void onNotifyDataChange();
    }
}
