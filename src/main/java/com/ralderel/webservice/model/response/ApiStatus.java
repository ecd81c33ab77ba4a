/*
 * Maps the numeric Status codes in server replies to named outcomes. Each constant gives its code
 * and an Android string resource id for a readable message. Every constant overrides the two
 * abstract getters with fixed values. getApiStatusByCode turns a received code back into a
 * constant, and any code no constant claims falls back to UNEXPECTED_ERROR. The codes are all
 * distinct, so a lookup finds at most one match.
 */
package com.ralderel.webservice.model.response;

import com.ralderel.R;

public enum ApiStatus {

    /**
     * Code 1 is the only success value; it equals BaseResponse.STATUS_OK, so either can be
     * compared with a response's status id.
     */
    SUCCESS {
        public int getCode() {
            return 1;
        }

        public int getMessage() {
            return R.string.api_status_success;
        }
    },
    /**
     * From here the error codes run one by one from 1000 up to 1025 for TOO_MANY_REQUEST.
     */
    INTERNAL_SERVER_ERROR {
        public int getCode() {
            return 1000;
        }

        public int getMessage() {
            return R.string.api_status_internal_server_error;
        }
    },
    USER_NOT_FOUND {
        public int getCode() {
            return 1001;
        }

        public int getMessage() {
            return R.string.api_status_user_not_found;
        }
    },
    /**
     * Code 1002 is the number BaseResponse names STATUS_INVALID_GUEST_TOKEN, so a reply carrying
     * 1002 resolves to this constant.
     */
    BAD_REQUEST {
        public int getCode() {
            return 1002;
        }

        public int getMessage() {
            return R.string.api_status_bad_request;
        }
    },
    TOKEN_NOT_FOUND {
        public int getCode() {
            return 1003;
        }

        public int getMessage() {
            return R.string.api_status_token_not_found;
        }
    },
    TOKEN_ALREADY_USED {
        public int getCode() {
            return 1004;
        }

        public int getMessage() {
            return R.string.api_status_token_already_used;
        }
    },
    NO_FILES_PROVIDED {
        public int getCode() {
            return 1005;
        }

        public int getMessage() {
            return R.string.api_status_no_files_provided;
        }
    },
    USER_ALREADY_EXISTS {
        public int getCode() {
            return 1006;
        }

        public int getMessage() {
            return R.string.api_status_user_already_exists;
        }
    },
    WRONG_LOGIN {
        public int getCode() {
            return 1007;
        }

        public int getMessage() {
            return R.string.api_status_wrong_login;
        }
    },
    DATA_CONFLICT {
        public int getCode() {
            return 1008;
        }

        public int getMessage() {
            return R.string.api_status_data_conflict;
        }
    },
    NO_RECIPIENTS {
        public int getCode() {
            return 1009;
        }

        public int getMessage() {
            return R.string.api_status_no_recipients;
        }
    },
    INCORRECT_DATE {
        public int getCode() {
            return 1010;

        }

        public int getMessage() {
            return R.string.api_status_incorrect_date;

        }
    },
    USER_DELETED {
        public int getCode() {
            return 1011;

        }

        public int getMessage() {
            return R.string.api_status_user_deleted;

        }
    },
    BOOKING_SYSTEM_AUTH_PROBLEM {
        public int getCode() {
            return 1012;

        }

        public int getMessage() {
            return R.string.api_status_booking_system_auth_problem;

        }
    },
    BOOKING_SYSTEM_CUSTOM_PROBLEM {
        public int getCode() {
            return 1013;
        }

        public int getMessage() {
            return R.string.api_status_booking_system_auth_problem;

        }
    },
    LOCATION_NOT_FOUND {
        public int getCode() {
            return 1014;

        }

        public int getMessage() {
            return R.string.api_status_location_not_found;

        }
    },
    INCORRECT_POINTS_VALUE {
        public int getCode() {
            return 1015;

        }

        public int getMessage() {
            return R.string.api_status_incorrect_points_value;

        }
    },
    VOUCHER_NOT_FOUND {
        public int getCode() {
            return 1016;

        }

        public int getMessage() {
            return R.string.api_status_voucher_not_found;

        }
    },
    ERROR_WHILE_REQUESTING_TOKEN {
        public int getCode() {
            return 1017;

        }

        public int getMessage() {
            return R.string.api_status_error_while_requesting_token;

        }
    },
    USER_NOT_IN_LOYALTY_PROGRAM {
        public int getCode() {
            return 1018;

        }

        public int getMessage() {
            return R.string.api_status_user_not_in_loyalty_program;

        }
    },
    CHECK_NOT_FOUND {
        public int getCode() {
            return 1019;

        }

        public int getMessage() {
            return R.string.api_status_check_not_found;

        }
    },
    DOMAIN_VERYFICATION_NOT_PASSED {
        public int getCode() {
            return 1020;

        }

        public int getMessage() {
            return R.string.api_status_domain_verification_not_passed;

        }
    },
    MAIL_ADDRESS_IS_USED {
        public int getCode() {
            return 1021;

        }

        public int getMessage() {
            return R.string.api_status_mail_address_is_used;

        }
    },
    INCORRECT_LOCATION_PIN {
        public int getCode() {
            return 1022;

        }

        public int getMessage() {
            return R.string.api_status_incorrect_location_pin;

        }
    },
    INSUFFICIENT_CHECK_VALUE {
        public int getCode() {
            return 1023;

        }

        public int getMessage() {
            return R.string.api_status_insufficient_check_value;

        }
    },
    REGISTRATION_FAILED {
        public int getCode() {
            return 1024;

        }

        public int getMessage() {
            return R.string.api_status_registration_failed;

        }
    },
    TOO_MANY_REQUEST {
        public int getCode() {
            return 1025;

        }

        public int getMessage() {
            return R.string.api_status_too_many_requests;

        }
    },
    /**
     * Codes jump from 1025 to 1041 here, and 1042 is skipped too. A received 1026 to 1040, or
     * 1042, matches no constant, and the lookup returns UNEXPECTED_ERROR.
     */
    VOUCHER_INVALID_VALUE {
        @Override
        public int getCode() {
            return 1041;
        }

        @Override
        public int getMessage() {
            return R.string.api_status_voucher_invalid_value;
        }
    },
    /**
     * Codes 1043 to 1046 cover scanned bills and take their messages from the scan_ string
     * resources rather than the api_status_ ones.
     */
    NOT_RECOGNIZED_QR_CODE {
        public int getCode() {
            return 1043;
        }

        public int getMessage() {
            return R.string.scan_not_found;
        }
    },
    CHECK_ALREADY_REGISTERED {
        public int getCode() {
            return 1044;
        }

        public int getMessage() {
            return R.string.scan_used_bill;
        }
    },
    TOO_LOW_VALUE {
        public int getCode() {
            return 1045;
        }

        public int getMessage() {
            return R.string.scan_too_low_bill;
        }
    },
    TIME_FOR_CHECK_REGISTRATION_EXPIRED {
        public int getCode() {
            return 1046;
        }

        public int getMessage() {
            return R.string.scan_expired_bill;
        }
    },
    /**
     * Fallback for unknown codes. Its own code -1 is also matched directly, so a lookup of -1
     * finds this constant inside the loop, before the fallback return.
     */
    UNEXPECTED_ERROR {
        public int getCode() {
            return -1;
        }
        public int getMessage() {
            return R.string.api_status_unexpected_error;
        }
    };

    /**
     * Number compared with the Status field of a reply; each constant returns a fixed literal.
     */
    public abstract int getCode();
    /**
     * Returns an R.string resource id, not text, so callers must resolve it through Android
     * resources, e.g. Context.getString, before showing it.
     */
    public abstract int getMessage();

    /**
     * Walks values() in declaration order and returns the first constant whose code equals the
     * argument, e.g. 1044 gives CHECK_ALREADY_REGISTERED. A status id of 0, which is what a reply
     * without Status leaves, matches nothing and gives UNEXPECTED_ERROR, as does any other
     * unlisted code. The result is therefore never null.
     */
    public static ApiStatus getApiStatusByCode(int code) {
        for (int i = 0; i < ApiStatus.values().length; i++) {
            if (ApiStatus.values()[i].getCode() == code) {
                return ApiStatus.values()[i];
            }
        }

        return UNEXPECTED_ERROR;
    }
}
