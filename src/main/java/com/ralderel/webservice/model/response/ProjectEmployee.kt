/*
 * Pairs an employee id with a position id and name, decoded by Gson from capitalized JSON keys.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null.
 */
data class ProjectEmployee(
  @SerializedName("EmployeeId")
  val employeeId: Int? = null,
  @SerializedName("EmployeePositionId")
  val employeePositionId: Int? = null,
  @SerializedName("EmployeePositionName")
  val employeePositionName: String? = null,
)
