// Stand-in for otaliastudios Autocomplete: shows the presenter's view in a PopupWindow under the EditText while the policy reports a query.
package com.otaliastudios.autocomplete;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.PopupWindow;

public final class Autocomplete<T> {

    private final EditText source;
    private final AutocompletePolicy policy;
    private final AutocompletePresenter<T> presenter;
    private final AutocompleteCallback<T> callback;
    private final PopupWindow popup;

    private Autocomplete(Builder<T> builder) {
        source = builder.source;
        policy = builder.policy;
        presenter = builder.presenter;
        callback = builder.callback;
        popup = new PopupWindow(source.getContext());
        popup.setContentView(presenter.getView());
        if (builder.background != null) {
            popup.setBackgroundDrawable(builder.background);
        }
        popup.setElevation(builder.elevationDp * source.getResources().getDisplayMetrics().density);
        popup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(() -> {
            policy.onDismiss(source.getText());
            if (callback != null) {
                callback.onPopupVisibilityChanged(false);
            }
        });
        // The popup closes after every item click, and the callback's result is ignored. The
        // library closes it only when onPopupItemClicked returns true.
        presenter.setClickListener(item -> {
            if (callback != null) {
                callback.onPopupItemClicked(source.getText(), item);
            }
            popup.dismiss();
        });
        // Only text edits are watched here, so moving the cursor alone neither opens nor closes
        // the popup. The library also reacts to selection changes.
        source.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                update(s);
            }
        });
    }

    public static <T> Builder<T> on(EditText source) {
        return new Builder<>(source);
    }

    private void update(Editable text) {
        int cursor = Selection.getSelectionEnd(text);
        if (popup.isShowing()) {
            if (policy.shouldDismissPopup(text, cursor)) {
                popup.dismiss();
            } else {
                presenter.onQuery(policy.getQuery(text));
            }
        } else if (policy.shouldShowPopup(text, cursor)) {
            AutocompletePresenter.PopupDimensions dimensions = presenter.getPopupDimensions();
            popup.setWidth(dimensions.width);
            popup.setHeight(dimensions.height);
            presenter.onQuery(policy.getQuery(text));
            popup.showAsDropDown(source);
            if (callback != null) {
                callback.onPopupVisibilityChanged(true);
            }
        }
    }

    // Presenter and callback take wildcards so that a chain started without a type witness (T = Object) still accepts them.
    @SuppressWarnings("unchecked")
    public static final class Builder<T> {

        private final EditText source;
        private float elevationDp;
        private Drawable background;
        private AutocompletePolicy policy;
        private AutocompletePresenter<T> presenter;
        private AutocompleteCallback<T> callback;

        private Builder(EditText source) {
            this.source = source;
        }

        public Builder<T> with(float elevationDp) {
            this.elevationDp = elevationDp;
            return this;
        }

        public Builder<T> with(Drawable background) {
            this.background = background;
            return this;
        }

        public Builder<T> with(AutocompletePolicy policy) {
            this.policy = policy;
            return this;
        }

        public Builder<T> with(AutocompletePresenter<? extends T> presenter) {
            this.presenter = (AutocompletePresenter<T>) presenter;
            return this;
        }

        public Builder<T> with(AutocompleteCallback<? extends T> callback) {
            this.callback = (AutocompleteCallback<T>) callback;
            return this;
        }

        public Autocomplete<T> build() {
            return new Autocomplete<>(this);
        }
    }
}
