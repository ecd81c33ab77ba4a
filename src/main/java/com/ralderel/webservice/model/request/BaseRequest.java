package com.ralderel.webservice.model.request;

/**
 * Common superclass of LoginRequest and UpdateGuestPositionRequest. It adds no fields, so Gson
 * writes only the subclass's own fields.
 */
public class BaseRequest {
}
