// Stand-in for MagicIndicator's CommonNavigatorAdapter (the library is not served here): supplies a CommonNavigator's titles and indicator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import android.content.Context;

public abstract class CommonNavigatorAdapter {

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** May return null: then the navigator shows no indicator. */
    public abstract IPagerIndicator getIndicator(Context context);
}
