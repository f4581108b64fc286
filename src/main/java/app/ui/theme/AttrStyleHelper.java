package app.ui.theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.view.ContextThemeWrapper;

/**
 * 解析 View 属性中的 style 和 theme，并应用给 Context。
 */
public class AttrStyleHelper {

    /**
     * Order matters: resolveThemeResId reads index 0 as android:theme and index 1 as the fallback
     * theme attribute.
     */
    public static final int[] themeAttrs = {
            android.R.attr.theme, // theme 属性 resId（优先）
            com.google.android.material.R.attr.theme // 自定义的 theme 属性 resId（android:theme 未设置时使用）
    };
    public static final int[] styleAttrs = {
            com.google.android.material.R.attr.materialThemeOverlay // 自定义的 styleAttr 属性 resId
    };

    /**
     * 解析属性中指定的主题 ID（优先 android:theme，其次自定义 theme 属性）
     */
    @StyleRes
    public static int resolveThemeResId(@NonNull Context context, AttributeSet attrs) {
        // No default style attribute or resource is passed, so values come only from the XML
        // attributes, an explicit style, or the current theme.
        TypedArray ta = context.obtainStyledAttributes(attrs, themeAttrs);
        int viewStyleResId = ta.getResourceId(0, 0); // android:theme
        int qmThemeResId = ta.getResourceId(1, 0);   // 自定义 theme 属性
        ta.recycle();
        // android:theme wins. 0 means neither attribute is set.
        return viewStyleResId == 0 ? qmThemeResId : viewStyleResId;
    }

    /**
     * 解析 styleAttrs 指定的 style
     */
    @StyleRes
    public static int resolveDefStyleRes(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr, @StyleRes int defStyleRes) {
        TypedArray ta = context.obtainStyledAttributes(
                attrs, styleAttrs, defStyleAttr, defStyleRes
        );
        // 0 when neither the attributes nor defStyleAttr/defStyleRes supply a value. wrapWithStyle
        // treats 0 as "do not wrap".
        int styleResId = ta.getResourceId(0, 0);
        ta.recycle();
        return styleResId;
    }

    /**
     * 将 Context 包装为主题化的 Context
     *
     * @param context      原始 Context
     * @param attrs        属性集
     * @param defStyleAttr 默认 style 属性
     * @param defStyleRes  默认 style resId
     * @return 包装后的 Context，无需包装时返回原 Context
     */
    @NonNull
    public static Context wrapWithStyle(
            @NonNull Context context,
            @Nullable AttributeSet attrs,
            @AttrRes int defStyleAttr,
            @StyleRes int defStyleRes
    ) {
        int styleResId = resolveDefStyleRes(context, attrs, defStyleAttr, defStyleRes);
        // Wrap only when a style was found and the context is not already a ContextThemeWrapper on
        // that same style resource, so identical wrappers do not stack.
        boolean shouldWrap = (!(context instanceof ContextThemeWrapper) ||
                ((ContextThemeWrapper) context).getThemeResId() != styleResId) && styleResId != 0;
        if (shouldWrap) {
            Context themedContext = new ContextThemeWrapper(context, styleResId);
            // 主题属性从原始 Context 解析
            int themeResId = resolveThemeResId(context, attrs);
            if (themeResId != 0) {
                // force=true lets the view's own theme override values the wrapped style already
                // set.
                themedContext.getTheme().applyStyle(themeResId, true);
            }
            return themedContext;
        }
        // The same instance is returned when no wrapping is needed.
        return context;
    }
}
