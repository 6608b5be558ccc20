/*
 * TextView that applies the regular Roboto typeface, fetched by name through TypefaceUtils, in
 * each of its four constructors. The font is therefore set whether the view is created in code or
 * inflated from XML. Each constructor calls the matching super first and then sets the typeface,
 * so it replaces any typeface applied from XML attributes during super.
 */
package com.example.ignacio.dinosaurencyclopedia.CustomViews;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.example.ignacio.dinosaurencyclopedia.utils.TypefaceUtils;

/**
 * Silences the lint warning that asks for an AppCompat widget instead of a plain TextView.
 */
@SuppressLint("AppCompatCustomView")
public class RobotoRegularTextView extends TextView {

    public RobotoRegularTextView(Context context) {
        super(context);
        setTypeface(TypefaceUtils.getTypeface(context, "Roboto-Regular"));
    }

    public RobotoRegularTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(TypefaceUtils.getTypeface(context, "Roboto-Regular"));
    }

    public RobotoRegularTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(TypefaceUtils.getTypeface(context, "Roboto-Regular"));
    }

    public RobotoRegularTextView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setTypeface(TypefaceUtils.getTypeface(context, "Roboto-Regular"));
    }
}
