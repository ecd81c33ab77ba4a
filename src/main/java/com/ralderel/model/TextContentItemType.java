/*
 * Lists the kinds of text content screens. Each constant has a fixed numeric id from 1 to 10 and
 * fetches its fallback text from Android string resources through a Context. Every constant
 * overrides both abstract methods, so a new constant must supply both. The ids are hard-coded
 * rather than taken from ordinal(), so reordering the constants keeps each id, but nothing checks
 * that the ids stay unique.
 */
package com.ralderel.model;

import android.content.Context;

import com.ralderel.R;

public enum TextContentItemType {
    LOGIN {
        @Override
        public int getId() {
            return 1;
        }

        @Override
        public String getDefaultText(Context context) {
            // Resolves the text through the given Context, so the string follows that Context's
            // current locale and configuration.
            return context.getString(R.string.SWLoginViewController_DescriptionLabel_Text);
        }
    },
    REGISTRATION {
        @Override
        public String getDefaultText(Context context) {
            return context.getString(R.string.SWRegistrationTableViewController_DescriptionLabel_Text);
        }

        @Override
        public int getId() {
            return 2;
        }
    },
    VERIFICATION {
        @Override
        public int getId() {
            return 3;
        }

        @Override
        public String getDefaultText(Context context) {
            return context.getString(R.string.SWVerificationViewController_DescriptionLabel_Text);
        }
    },
    PROFILE {
        @Override
        public int getId() {
            return 4;
        }

        @Override
        public String getDefaultText(Context context) {
            return context.getString(R.string.SWProfileViewController_Desc);
        }
    },
    CLAIM {
        @Override
        public int getId() {
            return 5;
        }

        @Override
        public String getDefaultText(Context context) {
            return context.getString(R.string.SWNewPointsViewController_Desc);
        }
    },
    RESERVATION {
        @Override
        public int getId() {
            return 6;
        }

        @Override
        public String getDefaultText(Context context) {
            return context.getString(R.string.SWReservationViewController_Desc);
        }
    },
    CONTACT_US {
        @Override
        public int getId() {
            return 7;
        }

        @Override
        public String getDefaultText(Context context) {
            return context.getString(R.string.SWContactUsViewController_Desc);
        }
    },
    /**
     * Has no default text and returns null, so callers must handle a missing fallback. The next
     * tier constant and WELCOME do the same.
     */
    PROGRAM_INFO_UP_TO_ONE_TIER {
        @Override
        public int getId() {
            return 8;
        }

        @Override
        public String getDefaultText(Context context) {
            return null;
        }
    },
    PROGRAM_INFO_MORE_THAN_ONE_TIER {
        @Override
        public int getId() {
            return 9;
        }

        @Override
        public String getDefaultText(Context context) {
            return null;
        }
    },
    WELCOME {
        @Override
        public String getDefaultText(Context context) {
            return null;
        }

        @Override
        public int getId() {
            return 10;
        }
    };

    /**
     * Returns a fixed id for each constant. For example, CONTACT_US gives 7 whatever its position
     * in the list.
     */
    public abstract int getId();
    /**
     * Returns a resource string for seven constants and null for the other three.
     */
    public abstract String getDefaultText(Context context);
}
