/*
 * Menu entry that pairs a Type with its localized label. toString returns that label, so the item
 * can be shown directly by adapters that display toString.
 */
package com.ralderel.utils;

import android.content.Context;

import com.ralderel.R;

public class LocationMenuItem {

    /**
     * The static Context is shared by every instance and by the Type constants, and each
     * constructor call replaces it. getValue uses whichever context was set last, so at least one
     * item must be built before any getValue call, or context is null.
     */
    private static Context context;
    private Type type;

    public LocationMenuItem(Context context, Type type) {
        LocationMenuItem.context = context;
        this.type = type;
    }

    public Type getType() {
        return type;
    }

    @Override
    public String toString() {
        return type.getValue();
    }

    /**
     * Each constant resolves its string resource at call time, so the label follows the current
     * context's resources.
     */
    public enum Type {
        MENU {
            @Override
            public String getValue() {
                return context.getString(R.string.SWGetMenuViewController_ShowMenu);
            }
        },
        RESERVATION {
            @Override
            public String getValue() {
                return context.getString(R.string.SWGetMenuViewController_MakeReservation);
            }
        },
        FACEBOOK {
            @Override
            public String getValue() {
                return context.getString(R.string.SWGetMenuViewController_Facebook);
            }
        },
        TWITTER {
            @Override
            public String getValue() {
                return context.getString(R.string.SWGetMenuViewController_Twitter);
            }
        },
        INSTAGRAM {
            @Override
            public String getValue() {
                return context.getString(R.string.SWGetMenuViewController_Instagram);
            }
        },
        TRIPADVISOR {
            @Override
            public String getValue() {
                return context.getString(R.string.SWGetMenuViewController_TripAdvisor);
            }
        },
        ZOMATO {
            @Override
            public String getValue() {
                return context.getString(R.string.SWGetMenuViewController_Zomato);
            }
        };
        public abstract String getValue();
    }
}
