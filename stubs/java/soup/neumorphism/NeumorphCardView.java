// Stand-in for the neumorphism library's card (not served by the registries here): a plain
// FrameLayout that draws the background its layout gives it.
package soup.neumorphism;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class NeumorphCardView extends FrameLayout {

    /**
     * Ignores the library's neumorph attributes, so no shadow or shape is drawn.
     */
    public NeumorphCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
