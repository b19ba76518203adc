package com.bigkoo.pickerview.builder;

// Stands in for the options-picker builder of Android-PickerView (com.bigkoo.pickerview), which no
// registry here serves. Written from the app's chain: it gathers the texts, sizes, colours and the
// first selected index, then build() makes the PickerDialog. The choice is reported to the given
// unnamed.LayoutListener as (index, 0, 0, submit button).

import android.content.Context;

import com.bigkoo.pickerview.view.PickerDialog;

import unnamed.LayoutListener;

public class PickerDialogBuilder {

    public final Context context;
    public final LayoutListener listener;
    public String submitText;
    public String cancelText;
    public String titleText = "";
    public int buttonTextSize = 17;
    public int titleSize = 18;
    public int titleColor = 0xff000000;
    public int submitColor = 0xff057dff;
    public int cancelColor = 0xff057dff;
    public int titleBackgroundColor = 0xfff5f5f5;
    public int backgroundColor = 0xffffffff;
    public int contentTextSize = 18;
    public int selectOption;
    public boolean outsideCancelable = true;
    public boolean dialogStyle;

    public PickerDialogBuilder(Context context, LayoutListener listener) {
        this.context = context;
        this.listener = listener;
        this.submitText = context.getString(android.R.string.ok);
        this.cancelText = context.getString(android.R.string.cancel);
    }

    public PickerDialogBuilder setSubmitText(String submitText) {
        this.submitText = submitText;
        return this;
    }

    public PickerDialogBuilder setCancelText(String cancelText) {
        this.cancelText = cancelText;
        return this;
    }

    public PickerDialogBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    /** In sp. */
    public PickerDialogBuilder setButtonTextSize(int size) {
        this.buttonTextSize = size;
        return this;
    }

    /** In sp. */
    public PickerDialogBuilder setTitleSize(int size) {
        this.titleSize = size;
        return this;
    }

    public PickerDialogBuilder setTitleColor(int color) {
        this.titleColor = color;
        return this;
    }

    public PickerDialogBuilder setSubmitColor(int color) {
        this.submitColor = color;
        return this;
    }

    public PickerDialogBuilder setCancelColor(int color) {
        this.cancelColor = color;
        return this;
    }

    public PickerDialogBuilder setTitleBackgroundColor(int color) {
        this.titleBackgroundColor = color;
        return this;
    }

    public PickerDialogBuilder setBackgroundColor(int color) {
        this.backgroundColor = color;
        return this;
    }

    /** In sp. */
    public PickerDialogBuilder setContentTextSize(int size) {
        this.contentTextSize = size;
        return this;
    }

    /** Index selected when the picker opens. */
    public PickerDialogBuilder setSelectOptions(int option) {
        this.selectOption = option;
        return this;
    }

    public PickerDialogBuilder setOutsideCancelable(boolean cancelable) {
        this.outsideCancelable = cancelable;
        return this;
    }

    /** true: a centred dialog; false: a panel at the bottom of the screen. */
    public PickerDialogBuilder setDialogStyle(boolean dialogStyle) {
        this.dialogStyle = dialogStyle;
        return this;
    }

    public PickerDialog build() {
        return new PickerDialog(this);
    }
}
