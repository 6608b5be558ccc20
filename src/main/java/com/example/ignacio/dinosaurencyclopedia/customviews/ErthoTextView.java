/*
 * A text view that sets its typeface from a string attribute read once at construction. Both
 * constructors that take attributes call init. init reads the first entry of the view's styleable
 * set, recycles the array, and then, outside the layout editor, applies one of two font resources.
 */
package com.example.ignacio.dinosaurencyclopedia.customviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.example.ignacio.dinosaurencyclopedia.R;

public class ErthoTextView extends AppCompatTextView {

    public ErthoTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public ErthoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(
                attrs,
                R.styleable.ErthoTextView);
        String typefaceAssetPath = array.getString(0);
        // The array is recycled as soon as the string has been read, because only that value is
        // needed. The array must not be touched after this point.
        array.recycle();

        // In the layout editor no font is applied, so the preview keeps the typeface the
        // superclass set up.
        if (!isInEditMode()) {
            // "1" selects the second font resource; anything else falls back to the first one
            if (typefaceAssetPath == null) {
                // A missing attribute gets the same font as "0". This null check has to come
                // before the switch, because switching on a null String throws
                // NullPointerException.
                setTypeface(ResourcesCompat.getFont(context, 2131296256));
            } else {
                switch (typefaceAssetPath) {
                    case "0":
                        setTypeface(ResourcesCompat.getFont(context, 2131296256));
                        break;
                    case "1":
                        setTypeface(ResourcesCompat.getFont(context, 2131296257));
                        break;
                    default:
                        setTypeface(ResourcesCompat.getFont(context, 2131296256));
                        break;
                }
            }
        }
    }
}
