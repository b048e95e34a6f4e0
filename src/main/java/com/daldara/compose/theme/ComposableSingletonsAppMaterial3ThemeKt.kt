/*
 * Stores composable lambdas as fields of a singleton object, so each is created once and reused
 * rather than rebuilt on every call. The text lambdas supply placeholder, badge and button
 * content. The column lambda lays those out with a set of controls, and the surface lambda places
 * that column inside a Material 3 Surface.
 */
package com.daldara.compose.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.TextField
import androidx.compose.material3.Badge
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FilledTonalButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip

object ComposableSingletonsAppMaterial3ThemeKt {
  val fillInHintText:@Composable () -> Unit = @Composable {Text("Please fill in")}
  val fillInHintTextCopy:@Composable () -> Unit = @Composable {Text("Please fill in")}
  val badgeLabelLambda:@Composable RowScope.() -> Unit = @Composable {Text("Badge")}
  val hiButtonLambda:@Composable RowScope.() -> Unit = @Composable {Text("Hi")}
  /**
   * Every control gets an empty callback, so the radio selection, checkbox state and field text
   * always stay as written here.
   */
  val columnContentLambda:@Composable () -> Unit = @Composable {Column(verticalArrangement=Arrangement.Top, horizontalAlignment=Alignment.Start){RadioButton(selected=true, onClick={})
        RadioButton(selected=false, onClick={})
        // Clipping to CircleShape draws the checkbox inside a circle instead of its default
        // square.
        Checkbox(checked=true, onCheckedChange={}, modifier=Modifier.clip(CircleShape))
        // A TextField shows its placeholder only while its value is empty, so this one shows "foo"
        // instead.
        TextField(value="foo", onValueChange={}, placeholder=ComposableSingletonsAppMaterial3ThemeKt.fillInHintText)
        // The value is empty, so this field shows its placeholder text.
        TextField(value="", onValueChange={}, placeholder=ComposableSingletonsAppMaterial3ThemeKt.fillInHintTextCopy)
        Badge(content=ComposableSingletonsAppMaterial3ThemeKt.badgeLabelLambda)
        FilledTonalButton(onClick={}, content=ComposableSingletonsAppMaterial3ThemeKt.hiButtonLambda)}}
  val surfaceLambda:@Composable () -> Unit = @Composable {Surface(content=ComposableSingletonsAppMaterial3ThemeKt.columnContentLambda)}
}
