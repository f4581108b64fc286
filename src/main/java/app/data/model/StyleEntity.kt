package app.data.model

/** A theme: its style name, its colour (#rrggbb) and an optional background drawable name. */
data class StyleEntity(val name: String, val color: String, val drawable: String = "")
