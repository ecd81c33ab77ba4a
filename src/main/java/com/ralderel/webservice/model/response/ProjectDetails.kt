/*
 * Describes a project decoded by Gson from capitalized JSON keys, nesting its employees as
 * ProjectEmployee entries and its links as Links.
 */
package com.ralderel.webservice.model.response

import com.google.gson.annotations.SerializedName
import com.ralderel.model.Links

/**
 * Every property defaults to null, so an absent list stays null rather than empty.
 */
data class ProjectDetails(
    @SerializedName("ProjectId")
    val projectId: Int? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Description")
    val description: String? = null,
    @SerializedName("LogoGuid")
    val logoGuid: String? = null,
    @SerializedName("IsActive")
    val isActive: Boolean? = null,
    @SerializedName("EmployeeList")
    val employeeList: List<ProjectEmployee>? = null,
    @SerializedName("LinksList")
    val linksList: List<Links>? = null,
)
