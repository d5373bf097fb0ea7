/*
 * Builds, shows and returns the app's dialogs. Most factories inflate layout_dialog_yes_cancel,
 * fill in its title and subtitle, and hide or relabel its buttons. They forward button clicks to a
 * listener interface, wrap the view in an AlertDialog and show it before returning it. Only the
 * no-internet dialog dismisses itself, so callers or listeners must dismiss the others. The
 * remaining factories put a caller's adapter into a RecyclerView or ListView dialog, return an
 * unshown PopupWindow, or add a Spinner to a given FrameLayout. Texts are set with "" + value, so
 * a null title or description appears as the word null.
 */
package com.lansafen.app.view.viewgenerator;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lansafen.app.R;
import com.lansafen.app.bl.listeners.DismissDialogListener;
import com.lansafen.app.bl.listeners.ItemClickListener;
import com.lansafen.app.bl.listeners.RedirectToLoginListener;
import com.lansafen.app.bl.listeners.YesCancelListener;
import com.lansafen.app.bl.model.TagListModel;
import com.lansafen.app.view.adapter.CustomSpinnerWithImageAdapter;
import com.lansafen.app.view.customviews.TypefaceSpan;

import java.util.ArrayList;

/**
 * Holds only static factories and one static field, and each call inflates its own view and
 * creates a new dialog.
 */
public class AlertDialogGenerator {

    /**
     * Holds the dialog from the latest showNoInternetDialog call. Each dialog's OK button dismisses
     * the dialog it belongs to, whatever this field points to when clicked.
     */
    static AlertDialog noInternetalertdialog;

    /**
     * Offers one visible button, which opens the store page for this app's own package, and
     * nothing here dismisses the dialog.
     */
    public static AlertDialog appUpdateDialog(Context context, String title, String description) {

        // context must be an Activity or this cast throws ClassCastException. The same holds in
        // every factory here except popupWindowWithRecyclerView and withTagSpinner.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View alertOptionView = inflater.inflate(R.layout.layout_dialog_yes_cancel, null);

        TextView title_tv = (TextView) alertOptionView.findViewById(R.id.title_tv);
        TextView subtitle_tv = (TextView) alertOptionView.findViewById(R.id.subtitle_tv);

        title_tv.setText("" + title);
        subtitle_tv.setText("" + description);

        TextView cancel_tv = (TextView) alertOptionView.findViewById(R.id.cancel_tv);
        // Hiding the cancel text leaves the update button as the only control, so the empty click
        // handler below never fires while the text stays hidden.
        cancel_tv.setVisibility(View.GONE);

        Button yes_btn = (Button) alertOptionView.findViewById(R.id.yes_btn);
        yes_btn.setText("UPDATE NOW");

        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final String appPackageName = context.getPackageName();
                try {
                    // An installed store app handles the market scheme; with none installed,
                    // startActivity throws ActivityNotFoundException, which is caught below.
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    // No store app installed, fall back to the web page
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
                }

            }
        });

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        AlertDialog alertDialogCategories = new AlertDialog.Builder(context)
                .setView(alertOptionView)
                .create();
        // The back key and outside taps won't close it, so the dialog stays until the caller
        // dismisses the returned reference.
        alertDialogCategories.setCancelable(false);
        alertDialogCategories.show();

        return alertDialogCategories;
    }

    /**
     * Shows a single CLOSE button that hands dismissal to the listener.
     */
    public static AlertDialog isValidEmailVerificationDialog(Context context, String title, String description, final DismissDialogListener dismissDialogListener) {

        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View alertOptionView = inflater.inflate(R.layout.layout_dialog_yes_cancel, null);

        TextView title_tv = (TextView) alertOptionView.findViewById(R.id.title_tv);
        TextView subtitle_tv = (TextView) alertOptionView.findViewById(R.id.subtitle_tv);

        title_tv.setText("" + title);
        subtitle_tv.setText("" + description);

        TextView cancel_tv = (TextView) alertOptionView.findViewById(R.id.cancel_tv);
        cancel_tv.setVisibility(View.GONE);

        Button yes_btn = (Button) alertOptionView.findViewById(R.id.yes_btn);
        yes_btn.setText("CLOSE");

        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                dismissDialogListener.dismissDialog();

            }
        });

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        AlertDialog alertDialogCategories = new AlertDialog.Builder(context)
                .setView(alertOptionView)
                .create();
        // The dialog is cancelable, so the back key or an outside tap closes it without calling
        // dismissDialog on the listener.
        alertDialogCategories.setCancelable(true);
        alertDialogCategories.show();

        return alertDialogCategories;
    }

    /**
     * Shows buttonText on the only visible button and passes checkForSocial unchanged to
     * redirectLogin when that button is clicked.
     */
    public static AlertDialog redirectToLoginDialog(Context context, String title, String description, String buttonText, final RedirectToLoginListener redirectToLoginListener, final boolean checkForSocial) {

        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View alertOptionView = inflater.inflate(R.layout.layout_dialog_yes_cancel, null);

        TextView title_tv = (TextView) alertOptionView.findViewById(R.id.title_tv);
        TextView subtitle_tv = (TextView) alertOptionView.findViewById(R.id.subtitle_tv);

        title_tv.setText("" + title);
        subtitle_tv.setText("" + description);

        TextView cancel_tv = (TextView) alertOptionView.findViewById(R.id.cancel_tv);
        cancel_tv.setText("CANCEL");
        // The label is set but the text is hidden, so the dismissDialog handler below can't be
        // reached while the text stays gone. Because the dialog is not cancelable, it closes only
        // through the listener or the caller.
        cancel_tv.setVisibility(View.GONE);

        Button yes_btn = (Button) alertOptionView.findViewById(R.id.yes_btn);
        yes_btn.setText("" + buttonText);

        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                redirectToLoginListener.redirectLogin(checkForSocial);

            }
        });

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                redirectToLoginListener.dismissDialog();
            }
        });

        AlertDialog alertDialogCategories = new AlertDialog.Builder(context)
                .setView(alertOptionView)
                .create();
        alertDialogCategories.setCancelable(false);
        alertDialogCategories.show();

        return alertDialogCategories;
    }


    /**
     * Message-only dialog in which the title, the cancel text and the yes button are hidden, and
     * continue_btn, showing buttonText, is the control that calls dismissDialog.
     */
    public static AlertDialog socialSignupDialog(Context context, String title, String description, String buttonText, final RedirectToLoginListener redirectToLoginListener) {

        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View alertOptionView = inflater.inflate(R.layout.layout_dialog_yes_cancel, null);

        TextView title_tv = (TextView) alertOptionView.findViewById(R.id.title_tv);
        TextView subtitle_tv = (TextView) alertOptionView.findViewById(R.id.subtitle_tv);

        title_tv.setText("" + title);
        title_tv.setVisibility(View.GONE);
        subtitle_tv.setText("" + description);

        TextView cancel_tv = (TextView) alertOptionView.findViewById(R.id.cancel_tv);
        cancel_tv.setText("CANCEL");
        cancel_tv.setVisibility(View.GONE);

        Button yes_btn = (Button) alertOptionView.findViewById(R.id.yes_btn);
        yes_btn.setVisibility(View.GONE);
        yes_btn.setText("" + buttonText);

        Button continue_btn = (Button) alertOptionView.findViewById(R.id.continue_btn);
        // continue_btn is made visible and takes the label, while the yes button gets the same
        // label and handler but stays gone.
        continue_btn.setVisibility(View.VISIBLE);
        continue_btn.setText("" + buttonText);

        continue_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                redirectToLoginListener.dismissDialog();

            }
        });

        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                redirectToLoginListener.dismissDialog();

            }
        });

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        AlertDialog alertDialogCategories = new AlertDialog.Builder(context)
                .setView(alertOptionView)
                .create();
        alertDialogCategories.setCancelable(false);
        alertDialogCategories.show();

        return alertDialogCategories;
    }


    /**
     * Shows a fixed message with one OK button that dismisses this dialog itself. The dialog is
     * not cancelable, so OK is the only way out apart from the caller dismissing it.
     */
    public static AlertDialog showNoInternetDialog(Context context) {

        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View alertOptionView = inflater.inflate(R.layout.layout_dialog_yes_cancel, null);

        TextView title_tv = (TextView) alertOptionView.findViewById(R.id.title_tv);
        TextView subtitle_tv = (TextView) alertOptionView.findViewById(R.id.subtitle_tv);

        title_tv.setText("");
        title_tv.setVisibility(View.GONE);
        subtitle_tv.setText("Please check your internet connection and try again!");

        TextView cancel_tv = (TextView) alertOptionView.findViewById(R.id.cancel_tv);
        cancel_tv.setText("CANCEL");
        cancel_tv.setVisibility(View.GONE);

        Button yes_btn = (Button) alertOptionView.findViewById(R.id.yes_btn);
        yes_btn.setText("OK");

        // A one-slot array lets the listener created next read a dialog that is built only later:
        // the captured local must be final, but its slot can still be filled.
        final AlertDialog[] shownDialog = new AlertDialog[1];
        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses the dialog created by this call, not whatever the static field holds.
                shownDialog[0].dismiss();
            }
        });

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Stored in the static field and in shownDialog so the OK handler built above can reach it.
        // Both are set before show(), so they are set before any click.
        noInternetalertdialog = new AlertDialog.Builder(context)
                .setView(alertOptionView)
                .create();
        shownDialog[0] = noInternetalertdialog;
        noInternetalertdialog.setCancelable(false);
        noInternetalertdialog.show();

        return noInternetalertdialog;
    }


    /**
     * Keeps the layout's own button labels and forwards yes and cancel clicks to the listener
     * without dismissing. The dialog keeps the default cancelable setting, so the back key closes
     * it with neither callback.
     */
    public static AlertDialog withYesCancel(Context context, String title, String description, final YesCancelListener listener) {

        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View alertOptionView = inflater.inflate(R.layout.layout_dialog_yes_cancel, null);

        TextView title_tv = (TextView) alertOptionView.findViewById(R.id.title_tv);
        TextView subtitle_tv = (TextView) alertOptionView.findViewById(R.id.subtitle_tv);

        title_tv.setText("" + title);
        subtitle_tv.setText("" + description);

        TextView cancel_tv = (TextView) alertOptionView.findViewById(R.id.cancel_tv);

        Button yes_btn = (Button) alertOptionView.findViewById(R.id.yes_btn);
        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onClickYes();
            }
        });

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onClickCancel();
            }
        });

        AlertDialog alertDialogCategories = new AlertDialog.Builder(context)
                .setView(alertOptionView)
                .create();
        alertDialogCategories.show();

        return alertDialogCategories;
    }


    /**
     * Works the same as withYesCancel, except that the yes button reads DELETE.
     */
    public static AlertDialog withCustomButtonName(Context context, String title, String description, final YesCancelListener listener) {

        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View alertOptionView = inflater.inflate(R.layout.layout_dialog_yes_cancel, null);

        TextView title_tv = (TextView) alertOptionView.findViewById(R.id.title_tv);
        TextView subtitle_tv = (TextView) alertOptionView.findViewById(R.id.subtitle_tv);

        title_tv.setText("" + title);
        subtitle_tv.setText("" + description);

        TextView cancel_tv = (TextView) alertOptionView.findViewById(R.id.cancel_tv);

        Button yes_btn = (Button) alertOptionView.findViewById(R.id.yes_btn);
        yes_btn.setText("DELETE");
        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onClickYes();
            }
        });

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onClickCancel();
            }
        });

        AlertDialog alertDialogCategories = new AlertDialog.Builder(context)
                .setView(alertOptionView)
                .create();
        alertDialogCategories.show();

        return alertDialogCategories;
    }

    /**
     * Works the same as withYesCancel, except that the yes button reads DEACTIVATE.
     */
    public static AlertDialog withDeactivateCancel(Context context, String title, String description, final YesCancelListener listener) {

        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View alertOptionView = inflater.inflate(R.layout.layout_dialog_yes_cancel, null);

        TextView title_tv = (TextView) alertOptionView.findViewById(R.id.title_tv);
        TextView subtitle_tv = (TextView) alertOptionView.findViewById(R.id.subtitle_tv);

        title_tv.setText("" + title);
        subtitle_tv.setText("" + description);

        TextView cancel_tv = (TextView) alertOptionView.findViewById(R.id.cancel_tv);

        Button yes_btn = (Button) alertOptionView.findViewById(R.id.yes_btn);
        yes_btn.setText("DEACTIVATE");
        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onClickYes();
            }
        });

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onClickCancel();
            }
        });

        AlertDialog alertDialogCategories = new AlertDialog.Builder(context)
                .setView(alertOptionView)
                .create();
        alertDialogCategories.show();

        return alertDialogCategories;
    }

    /**
     * Uses layout_dialog_with_ok with the title and the cancel text hidden, so the description is
     * the only visible text and onClickYes is the only callback its buttons can reach.
     */
    public static AlertDialog withOk(Context context, String title, String description, final YesCancelListener listener) {

        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View alertOptionView = inflater.inflate(R.layout.layout_dialog_with_ok, null);

        TextView title_tv = (TextView) alertOptionView.findViewById(R.id.title_tv);
        TextView subtitle_tv = (TextView) alertOptionView.findViewById(R.id.subtitle_tv);

        title_tv.setText("" + title);
        title_tv.setVisibility(View.GONE);
        subtitle_tv.setText("" + description);

        TextView cancel_tv = (TextView) alertOptionView.findViewById(R.id.cancel_tv);
        cancel_tv.setVisibility(View.GONE);

        Button yes_btn = (Button) alertOptionView.findViewById(R.id.yes_btn);
        yes_btn.setText("OK");

        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onClickYes();
            }
        });

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onClickCancel();
            }
        });

        AlertDialog alertDialogCategories = new AlertDialog.Builder(context)
                .setView(alertOptionView)
                .create();
        alertDialogCategories.show();

        return alertDialogCategories;
    }


    /**
     * Uses layout_dialog_yes_no_withouttitle, with the APPLY and EXIT labels feeding onClickYes
     * and onClickCancel. The dialog is not cancelable, so it closes only when the listener or the
     * caller dismisses it.
     */
    public static AlertDialog withYesNoWithOutTitleCancel(Context context, String title, String description, final YesCancelListener listener) {

        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View alertOptionView = inflater.inflate(R.layout.layout_dialog_yes_no_withouttitle, null);

        TextView subtitle_tv = (TextView) alertOptionView.findViewById(R.id.subtitle_tv);
        TextView title_tv = (TextView) alertOptionView.findViewById(R.id.title_tv);

        title_tv.setText("" + title);
        subtitle_tv.setText("" + description);

        TextView cancel_tv = (TextView) alertOptionView.findViewById(R.id.cancel_tv);
        cancel_tv.setText("EXIT");

        Button yes_btn = (Button) alertOptionView.findViewById(R.id.yes_btn);
        yes_btn.setText("APPLY");

        yes_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onClickYes();
            }
        });

        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listener.onClickCancel();
            }
        });

        AlertDialog alertDialogCategories = new AlertDialog.Builder(context)
                .setView(alertOptionView)
                .create();
        // Requested before show(), because show() is where the dialog first builds its window
        // content, and window features have to be requested before that content exists.
        alertDialogCategories.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialogCategories.setCancelable(false);
        alertDialogCategories.show();

        return alertDialogCategories;
    }


    /**
     * Shows the caller's adapter as a vertical list under a title drawn in the Roboto font from
     * assets.
     */
    public static AlertDialog withRecyclerView(Context context, RecyclerView.Adapter adapter, String title) {

        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View alertOptionView = inflater.inflate(R.layout.layout_recycler_view, null);

        RecyclerView tagRecyclerView = (RecyclerView) alertOptionView.findViewById(R.id.recyclerView);
        tagRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        tagRecyclerView.setAdapter(adapter);

        // The font is loaded from assets on every call, and createFromAsset throws if the font
        // file is missing.
        Typeface myCustomFont = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_regular.ttf");

        // TypefaceSpan.typeface applies the font to the title text, so the AlertDialog title is
        // drawn in it.
        SpannableStringBuilder SS = TypefaceSpan.typeface(myCustomFont, "" + title);
        AlertDialog alertDialogCategories = new AlertDialog.Builder(context)
                .setTitle(SS)
                .setView(alertOptionView)
                .create();

        alertDialogCategories.show();

        return alertDialogCategories;
    }

    /**
     * Returns a plain Dialog whose content is the tag list layout, with the caller's adapter in
     * its RecyclerView, and opens the soft keyboard after showing it.
     */
    public static Dialog withTag2RecyclerView(Context context, RecyclerView.Adapter adapter, String title, FrameLayout tagView) {

        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View alertOptionView = inflater.inflate(R.layout.layout_tag_recycler_view, null);

        Typeface myCustomFont = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_regular.ttf");

        Dialog dialog = new Dialog(context);
        // The dialog inflates its own copy of the layout, so the RecyclerView has to be looked up
        // through the dialog.
        dialog.setContentView(R.layout.layout_tag_recycler_view);

        RecyclerView tagRecyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView);
        tagRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        tagRecyclerView.setAdapter(adapter);

        // notifyDataSetChanged makes the list redraw from the adapter's current data.
        adapter.notifyDataSetChanged();
        Window window = dialog.getWindow();
        dialog.show();

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Called after show(). toggleSoftInput flips the keyboard's state, so a keyboard already
        // on screen would be hidden instead of shown.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);


        return dialog;
    }

    /**
     * Shows the caller's adapter under a Roboto title in a dialog pinned to the top of the screen,
     * then gives focus to the caller's EditText.
     */
    public static AlertDialog withTagRecyclerView(Context context, RecyclerView.Adapter adapter, String title, EditText editText) {

        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View alertOptionView = inflater.inflate(R.layout.layout_recycler_view, null);

        RecyclerView tagRecyclerView = (RecyclerView) alertOptionView.findViewById(R.id.recyclerView);
        tagRecyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        tagRecyclerView.setAdapter(adapter);

        Typeface myCustomFont = Typeface.createFromAsset(context.getAssets(), "fonts/roboto_regular.ttf");

        SpannableStringBuilder SS = TypefaceSpan.typeface(myCustomFont, "" + title);
        AlertDialog alertDialogCategories = new AlertDialog.Builder(context)
                .setTitle(SS)
                .setView(alertOptionView)
                .create();

        alertDialogCategories.show();

        // The window is adjusted after show() has set it up, so these settings apply to the
        // visible dialog.
        Window window = alertDialogCategories.getWindow();
        window.setGravity(Gravity.TOP);
        // Sets full width and a height of 600. setLayout takes pixels, so the on-screen height
        // varies with screen density.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, 600);
        // With the dim flag cleared, the screen behind the dialog keeps its full brightness.
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        editText.requestFocus();


        return alertDialogCategories;
    }

    /**
     * Builds the popup but doesn't show it, so the caller must display it. Unlike most factories
     * here, it accepts any Context.
     */
    public static PopupWindow popupWindowWithRecyclerView(Context context, RecyclerView.Adapter adapter) {

        PopupWindow popupWindow = new PopupWindow(context);

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(adapter);

// set focusable to true
        popupWindow.setFocusable(true);

// set the width and height
        popupWindow.setWidth(250);
        // Both sizes are in pixels, so the popup is 250 by 200 pixels whatever the screen density.
        popupWindow.setHeight(200);

// set the recycler view as pop up window content
        popupWindow.setContentView(recyclerView);

        return popupWindow;
    }

    /**
     * Adds a Spinner backed by CustomSpinnerWithImageAdapter to tagView. Each call adds one more
     * Spinner, and no selection listener is attached here.
     */
    public static void withTagSpinner(Context context, ArrayList<TagListModel> tagListModels, String title, FrameLayout tagView) {

        LayoutInflater inflater = LayoutInflater.from(context);
        View spinnerView = inflater.inflate(R.layout.layout_spinner_view, null);

        final Spinner tagSpinner = (Spinner) spinnerView.findViewById(R.id.spinner);
        CustomSpinnerWithImageAdapter adapter = new CustomSpinnerWithImageAdapter(context, R.layout.layout_tag_list_item, tagListModels);

        // The closed spinner and its drop-down rows use the same layout_tag_list_item layout.
        adapter.setDropDownViewResource(R.layout.layout_tag_list_item);
        tagSpinner.setAdapter(adapter);

        tagView.addView(spinnerView);

    }


    /**
     * Lists the strings in a titled dialog and reports each tap to the listener as null, the
     * tapped string and its position. The dialog stays open after a tap.
     */
    public static AlertDialog withListView(Context context, String[] stringArray, String title, final ItemClickListener listener) {

        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        View alertOptionView = inflater.inflate(R.layout.layout_listview, null);

        ListView storeListView = (ListView) alertOptionView.findViewById(R.id.listView1);

        // This is the same array, not a copy, and the final local lets the click listener read it.
        // Later changes to the array's elements therefore show up in the reported string.
        final String[] dynamicString = stringArray;
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, R.layout.layout_list_item, stringArray);
        storeListView.setAdapter(adapter);

        storeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                listener.onItemClicked(null, dynamicString[position], position);

            }
        });

        AlertDialog alertDialogCategories = new AlertDialog.Builder(context)
                .setTitle("" + title)
                .setView(alertOptionView)
                .create();

        alertDialogCategories.show();

        return alertDialogCategories;
    }

}
