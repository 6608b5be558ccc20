package com.example.ignacio.dinosaurencyclopedia.ws.dto

import com.google.gson.annotations.SerializedName

data class DateDto(
   @SerializedName("date")
   val date: String = ""
)
