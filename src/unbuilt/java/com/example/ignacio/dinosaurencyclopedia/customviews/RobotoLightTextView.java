/*
 * TextView that applies a light Roboto typeface, fetched by name through TypefaceUtils, after each
 * of its three constructors runs the matching super. The font is set whether the view is created
 * in code or inflated from XML, and it replaces any typeface set by XML attributes.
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
public class RobotoLightTextView extends TextView {
    private static final String TAG = "RobotoLightTextView";


    public RobotoLightTextView(Context context) {
        super(context);
        setTypeface(TypefaceUtils.getTypeface(context, "Roboto-Light"));
    }

    public RobotoLightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTypeface(TypefaceUtils.getTypeface(context, "Roboto-Light"));
    }

    public RobotoLightTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTypeface(TypefaceUtils.getTypeface(context, "Roboto-Light"));
    }
}
