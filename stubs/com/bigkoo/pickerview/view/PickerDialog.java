package com.bigkoo.pickerview.view;

// Stands in for the options picker of Android-PickerView (com.bigkoo.pickerview), which no registry
// here serves. A dialog with a title bar (cancel, title, submit) over one WheelView of the options;
// submit reports the wheel's index to the builder's listener and closes the dialog. An option shows
// its getPickerViewText() when it is an unnamed.PickerItem, else its toString().

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.PickerDialogBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.List;

import unnamed.PickerItem;

public class PickerDialog {

    private final PickerDialogBuilder builder;
    private final Dialog dialog;
    private final WheelView wheel;
    private List<?> options = new ArrayList<>();

    public PickerDialog(PickerDialogBuilder builder) {
        this.builder = builder;
        float density = builder.context.getResources().getDisplayMetrics().density;
        int pad = (int) (15 * density);

        LinearLayout root = new LinearLayout(builder.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(builder.backgroundColor);

        FrameLayout bar = new FrameLayout(builder.context);
        bar.setBackgroundColor(builder.titleBackgroundColor);
        int barHeight = (int) (44 * density);
        TextView cancel = button(builder.cancelText, builder.cancelColor, pad);
        TextView submit = button(builder.submitText, builder.submitColor, pad);
        TextView title = new TextView(builder.context);
        title.setText(builder.titleText);
        title.setTextColor(builder.titleColor);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.titleSize);
        title.setGravity(Gravity.CENTER);
        bar.addView(cancel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight, Gravity.START));
        bar.addView(title, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight, Gravity.CENTER));
        bar.addView(submit, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, barHeight, Gravity.END));
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, barHeight));

        wheel = new WheelView(builder.context);
        wheel.setTextSize(builder.contentTextSize);
        root.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        dialog = new Dialog(builder.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(builder.outsideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(builder.backgroundColor));
            WindowManager.LayoutParams lp = window.getAttributes();
            // Both styles use a Dialog window here; in the library's non-dialog mode the picker is
            // added as an overlay on the activity's decor view instead.
            if (builder.dialogStyle) {
                lp.gravity = Gravity.CENTER;
                lp.width = (int) (builder.context.getResources().getDisplayMetrics().widthPixels * 0.85f);
            } else {
                lp.gravity = Gravity.BOTTOM;
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            window.setAttributes(lp);
        }

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            if (builder.listener != null && !options.isEmpty()) {
                builder.listener.onLayoutChanged(wheel.getCurrentItem(), 0, 0, v);
            }
            dialog.dismiss();
        });
    }

    private TextView button(String text, int color, int pad) {
        TextView view = new TextView(builder.context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.buttonTextSize);
        view.setGravity(Gravity.CENTER);
        view.setPadding(pad, 0, pad, 0);
        return view;
    }

    public void setOptions(List<?> options) {
        this.options = options != null ? options : new ArrayList<>();
        List<String> texts = new ArrayList<>();
        for (Object option : this.options) {
            texts.add(option instanceof PickerItem ? ((PickerItem) option).getPickerViewText() : String.valueOf(option));
        }
        wheel.setItems(texts);
        wheel.setCurrentItem(builder.selectOption);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
