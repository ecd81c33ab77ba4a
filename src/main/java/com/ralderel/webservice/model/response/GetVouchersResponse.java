package com.ralderel.webservice.model.response;

/**
 * Reply type of TestService.getVouchers. No code calls that endpoint, so only the status fields of
 * BaseResponse are mapped.
 */
public class GetVouchersResponse extends BaseResponse {
}
