// Stand-in for com.amap.api.navi.view.NextTurnTipView from the AMap (Gaode) navigation SDK: the
// next-turn arrow. A plain ImageView; the SDK's arrow pictures are not available, so the icon type
// is only kept.
package com.amap.api.navi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class NextTurnTipView extends ImageView {

    private int iconType;

    public NextTurnTipView(Context context) {
        super(context);
    }

    public NextTurnTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NextTurnTipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * The type is only stored and no arrow picture is set, unlike the SDK view, which shows the
     * matching turn arrow.
     */
    public void setIconType(int iconType) {
        this.iconType = iconType;
    }

    public void recycleResource() {
        setImageDrawable(null);
    }
}
