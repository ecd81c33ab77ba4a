package com.ralderel.webservice.model.ingage
