/*
 * Holds reusable composable lambdas for an origin picker dialog: a two-column header row, a close
 * icon, and a preview that feeds a fixed country list into OriginTypeNameDialog. lambda_4 wraps
 * lambda_3 in a full-size Surface so the preview fills the screen. The lambdas share no state, and
 * each one runs on its own when invoked from a composition.
 */
@file:Suppress("ClassName")

package com.app.wrench.smartproject.jms.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsOriginTypeNameDialogFragment {
  /**
   * Header row meant for a lazy list item scope; both texts take weight 1f, so each column gets
   * half the row width.
   */
  @JvmField
  val lambda_1: @Composable LazyItemScope.() -> Unit = @Composable {
    Row(
      modifier =
          Modifier,

      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      // Padding comes before weight, so the 6 dp inset sits inside the weighted column, and the
      // title is held to one line.
      Text(
          modifier = Modifier
              .padding(horizontal = 6.dp, vertical = 6.dp)
              .weight(
                  1f
              ),
          text = "Origin Code",
          maxLines = 1,
          style = MaterialTheme.typography.titleMedium
      )
      // Unlike the first column, this one has no horizontal padding and centres itself vertically
      // in the row.
      Text(
          modifier = Modifier
              .weight(
                  1f
              )
              .padding(horizontal = 0.dp, vertical = 6.dp)
              .align(Alignment.CenterVertically),
          text = "Origin Name",
          style = MaterialTheme.typography.titleMedium
      )
    }
  }

  @JvmField
  val lambda_2: @Composable () -> Unit = @Composable {
    Icon( imageVector =  Icons.Default.Close, contentDescription = "clear")
  }

  @JvmField
  val lambda_3: @Composable () -> Unit = @Composable {
    // remember returns the same list on each recomposition, so the dialog keeps receiving one list
    // instance.
    val dataList = remember{


      listOf(
        OriginItem("India", "INDIA", 1,1),
        OriginItem("United States", "USA", 2,1),
        OriginItem("Germany", "DE", 3,1),
        OriginItem("Japan", "JP", 4,1),
        OriginItem("Brazil", "BRAZIL", 5,1),
        OriginItem("Australia", "AU", 6,1),
        OriginItem("Canada", "CA", 7,1),
        OriginItem("South Korea", "KR", 8,1),
        OriginItem("France", "FR", 9,1),
        OriginItem("South Africa", "SOUTH AFRICA", 10,1),
        OriginItem("Mexico", "MX", 11,1),
        OriginItem("Russia", "RU", 12,1),
        OriginItem("Italy", "IT", 13,1),
        OriginItem("China", "CN", 14,1),
        OriginItem("United Kingdom", "GB", 15,15)
      )

    }
    // All three callbacks are empty, so interactions in this preview change nothing.
    OriginTypeNameDialog(
      dataList,
      {

      },
      {

      },
      Pair(1,"Customer"),
      {

      },
      null
    )
  }

  @JvmField
  val lambda_4: @Composable () -> Unit = @Composable {
    Surface( modifier = Modifier.fillMaxSize() ) {
      // Calls lambda_3 through the object reference as the Surface content.
      ComposableSingletonsOriginTypeNameDialogFragment.lambda_3.invoke()
    }
  }
}
