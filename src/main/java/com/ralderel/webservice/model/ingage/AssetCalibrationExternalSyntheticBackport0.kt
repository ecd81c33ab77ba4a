/*
 * Declares an empty class with no fields, methods or constructor parameters.
 */
package com.ralderel.webservice.model.ingage

class `AssetCalibration$$ExternalSyntheticBackport0` {
}
