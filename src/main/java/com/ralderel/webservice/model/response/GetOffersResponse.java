package com.ralderel.webservice.model.response;

/**
 * Reply type of RaldeRelService.getOffers. No code calls that endpoint, so only the status fields
 * of BaseResponse are mapped.
 */
public class GetOffersResponse extends BaseResponse {
}
