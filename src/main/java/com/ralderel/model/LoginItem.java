package com.ralderel.model;

/**
 * Element type of LoginResponse.getLoginItems. No code reads its content.
 */
public class LoginItem {
}
