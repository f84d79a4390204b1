// Thin class under a recovered name of androidx.appcompat.app.AppCompatActivity (f.h).
package app.compat;

public class CompatActivity extends f.h {}
