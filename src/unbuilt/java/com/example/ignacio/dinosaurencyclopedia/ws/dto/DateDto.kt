package com.example.ignacio.dinosaurencyclopedia.ws.dto

import T7.c_2

data class DateDto(
   @c_2("date")
   val date: String = ""
)
