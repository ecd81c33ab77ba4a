/*
 * Declares no fields or methods, so an instance holds no data of its own.
 */
package com.ralderel.webservice.model.response;

public class ProgramRequestBody {
}
