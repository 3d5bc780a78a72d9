// Stand-in (stubs/) for the material number picker library, which no registry serves: a framework
// NumberPicker over the text sizes.
package biz.kasual.materialnumberpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

public class MaterialNumberPicker extends NumberPicker {
    public MaterialNumberPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinValue(1);
        setMaxValue(200);
    }
}
