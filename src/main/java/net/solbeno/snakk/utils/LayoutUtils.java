package net.solbeno.snakk.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.widget.Toast;

import java.util.Random;

import net.solbeno.snakk.R;

/**
 * Small layout helpers shared by the screens: toasts, scrolling, thumbnail sizing and colours.
 */
public class LayoutUtils {

    private static final Random sRandom = new Random();

    /**
     * Header and shadow colour resources of the promo card, one pair per entry.
     */
    private static final Integer[][] PROMO_COLORS = {
            {R.color.snakk_blue, R.color.promo_blue_shadow},
            {R.color.snakk_green, R.color.promo_green_shadow},
            {R.color.snakk_yellow, R.color.promo_yellow_shadow}
    };

    public static void makeToast(Context context, int resId) {
        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }

    public static void smoothScrollRecyclerView(RecyclerView recyclerView) {
        recyclerView.smoothScrollToPosition(0);
    }

    /**
     * Width in pixels of one thumbnail when the screen width holds numColumns of them with
     * spacingDp between and around them, scaled by sizeFactor (1 is the plain column width).
     * Example: 1080 px, 3 columns, 2 dp at density 3.0 gives (1080 - 4 * 6) / 3 = 352 px.
     */
    public static int calculateThumbSize(Context context, int numColumns, float sizeFactor,
                                         int spacingDp) {
        int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
        float spacingPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, spacingDp,
                context.getResources().getDisplayMetrics());
        float columnWidth = (screenWidth - spacingPx * (numColumns + 1)) / numColumns;
        return Math.round(columnWidth * sizeFactor);
    }

    public static int calculateThumbSize(Context context, int numColumns, int spacingDp) {
        return calculateThumbSize(context, numColumns, 1f, spacingDp);
    }

    /**
     * A light colour of random hue, shown behind a thumbnail while it loads.
     */
    public static int getRandomColor() {
        float[] hsv = {sRandom.nextFloat() * 360f, 0.25f, 0.9f};
        return Color.HSVToColor(hsv);
    }

    /**
     * The header colour (index 0) and the shadow colour (index 1) of the promo card, as colour
     * resource ids. The same category always gets the same pair.
     */
    public static Integer[] getPromoColors(String categoryId) {
        int index = (categoryId.hashCode() & Integer.MAX_VALUE) % PROMO_COLORS.length;
        return PROMO_COLORS[index];
    }
}
