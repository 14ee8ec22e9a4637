package com.dialog;

/** What a CommonDialog shows. */
public class OperatingHintsDialogConfig {
    public CharSequence title;
    public CharSequence content;
    /** Shows an input with hintContentInput in place of the content. */
    public boolean isInput;
    public String hintContentInput;
    public String textRight;
    public String textLeft;
    public boolean isLeftButtonShow;
    public int rightTextColor;
}
