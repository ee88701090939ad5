package com.app.wrench.smartproject.model.DocumentSearch;

//ObjectSearchCustomCriteriaDetails
public class SearchCustomCriteriaDetails extends SearchCriteriaDetails {
}
