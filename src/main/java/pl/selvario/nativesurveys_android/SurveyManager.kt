/*
 * Declares an empty SurveyManager class with only a default constructor.
 */
package pl.selvario.nativesurveys_android

class SurveyManager
