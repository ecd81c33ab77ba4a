/*
 * Declares no fields of its own, so it reads only the inherited Status and StatusMessage.
 */
package com.ralderel.webservice.model.response;

public class GetUserHolidaysAndSummaryAndProjectsResponse extends BaseResponse {
}
