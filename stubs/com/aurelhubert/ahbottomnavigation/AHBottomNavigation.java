// Stand-in for com.aurelhubert.ahbottomnavigation.AHBottomNavigation (AHBottomNavigation, not served): a bottom bar
// (a horizontal LinearLayout) with one tab per item, each an icon above its title. The current tab is drawn in the
// accent colour and the others in the inactive colour. A tap on a tab, or setCurrentItem once a listener is set,
// reports the tab to the OnTabSelectedListener; the tab becomes current when the listener returns true.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Each addItems or removeAllItems call rebuilds every tab view from the items list. Each setter
 * and each accepted selection recolours and resizes the existing tabs in place. The first tab
 * becomes current whenever tabs are built while none is current. Unlike the library's bar, which
 * is a FrameLayout, this stub is a LinearLayout. The item's colour resource is never read here.
 */
public class AHBottomNavigation extends LinearLayout {
    /** When the tab titles are shown. */
    public enum TitleState {
        SHOW_WHEN_ACTIVE,
        ALWAYS_SHOW,
        ALWAYS_HIDE
    }

    /** Told the tapped tab; returning true makes it the current tab. */
    public interface OnTabSelectedListener {
        boolean onTabSelected(int position, boolean wasSelected);
    }

    private final List<AHBottomNavigationItem> items = new ArrayList<>();
    private final List<View> tabViews = new ArrayList<>();
    private TitleState titleState = TitleState.SHOW_WHEN_ACTIVE;
    private int accentColor = 0xFF000000;
    private int inactiveColor = 0xFF747474;
    private float activeTextSize = 14f;
    private float inactiveTextSize = 12f;
    private boolean behaviorTranslationEnabled = true;
    private int currentItem = -1;
    private OnTabSelectedListener tabSelectedListener;

    public AHBottomNavigation(Context context) {
        super(context);
        init();
    }

    public AHBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AHBottomNavigation(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
    }

    public void addItems(List<AHBottomNavigationItem> newItems) {
        items.addAll(newItems);
        createItems();
    }

    public void removeAllItems() {
        items.clear();
        currentItem = -1;
        createItems();
    }

    public int getItemsCount() {
        return items.size();
    }

    public TitleState getTitleState() {
        return titleState;
    }

    public void setTitleState(TitleState titleState) {
        this.titleState = titleState;
        updateItems();
    }

    public int getAccentColor() {
        return accentColor;
    }

    public void setAccentColor(int accentColor) {
        this.accentColor = accentColor;
        updateItems();
    }

    public int getInactiveColor() {
        return inactiveColor;
    }

    public void setInactiveColor(int inactiveColor) {
        this.inactiveColor = inactiveColor;
        updateItems();
    }

    public void setTitleTextSizeInSp(float activeSize, float inactiveSize) {
        this.activeTextSize = activeSize;
        this.inactiveTextSize = inactiveSize;
        updateItems();
    }

    /** Whether the bar hides itself while the content scrolls; this bar always stays in place. */
    public void setBehaviorTranslationEnabled(boolean enabled) {
        this.behaviorTranslationEnabled = enabled;
    }

    public boolean isBehaviorTranslationEnabled() {
        return behaviorTranslationEnabled;
    }

    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        this.tabSelectedListener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Selects a tab and reports it to the listener. */
    public void setCurrentItem(int position) {
        selectItem(position);
    }

    private void selectItem(int position) {
        if (position < 0 || position >= items.size()) {
            return;
        }
        boolean wasSelected = position == currentItem;
        // A listener that returns false leaves currentItem and the tab colours unchanged. With no
        // listener set, any in-range position is selected at once.
        if (tabSelectedListener != null && !tabSelectedListener.onTabSelected(position, wasSelected)) {
            return;
        }
        currentItem = position;
        updateItems();
    }

    private void createItems() {
        removeAllViews();
        tabViews.clear();
        Context context = getContext();
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < items.size(); i++) {
            AHBottomNavigationItem item = items.get(i);
            LinearLayout tab = new LinearLayout(context);
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            int padding = (int) (6 * density);
            tab.setPadding(padding, padding, padding, padding);
            ImageView icon = new ImageView(context);
            icon.setImageDrawable(item.getDrawable(context));
            int size = (int) (24 * density);
            tab.addView(icon, new LayoutParams(size, size));
            TextView title = new TextView(context);
            title.setText(item.getTitle(context));
            title.setGravity(Gravity.CENTER);
            title.setSingleLine(true);
            tab.addView(title, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectItem(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
            tabViews.add(tab);
        }
        if (currentItem < 0 && !items.isEmpty()) {
            currentItem = 0;
        }
        updateItems();
    }

    private void updateItems() {
        for (int i = 0; i < tabViews.size(); i++) {
            LinearLayout tab = (LinearLayout) tabViews.get(i);
            boolean active = i == currentItem;
            int color = active ? accentColor : inactiveColor;
            ImageView icon = (ImageView) tab.getChildAt(0);
            Drawable drawable = icon.getDrawable();
            if (drawable != null) {
                // mutate keeps the tint on this tab's drawable, so other users of the same
                // drawable resource are not tinted.
                drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
            TextView title = (TextView) tab.getChildAt(1);
            title.setTextColor(color);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, active ? activeTextSize : inactiveTextSize);
            boolean showTitle = titleState == TitleState.ALWAYS_SHOW || (titleState == TitleState.SHOW_WHEN_ACTIVE && active);
            title.setVisibility(showTitle ? VISIBLE : GONE);
            tab.setSelected(active);
        }
        invalidate();
    }
}
