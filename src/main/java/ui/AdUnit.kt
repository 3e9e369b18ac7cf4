package ui

typealias AdUnit = androidx.appcompat.app.AppCompatActivity
