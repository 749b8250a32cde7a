/*
 * Builds the account tab from data that is already at hand: the stored user, and the services
 * another screen left in MemoryCache. It inflates an XML layout and fills its ComposeView slots
 * with composables from further down. CurrentService and ReservedService both draw their rows
 * through KeyValueItem, on the same rounded card style. The agency dropdown takes its list from
 * MyMeldanorViewModel. Two click listeners leave the tab: one opens a web setup page, and the
 * other clears the stored user and restarts at login.
 */
package ir.meldanor.filing.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.sp
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.compose.FilingTheme
import ir.meldanor.filing.R
import ir.meldanor.filing.data.ACTIVE_SERVICE
import ir.meldanor.filing.data.MemoryCache
import ir.meldanor.filing.data.RESERVED_SERVICE
import ir.meldanor.filing.di.NetworkModule
import ir.meldanor.filing.model.ActiveService
import ir.meldanor.filing.model.LinkedAgency
import ir.meldanor.filing.model.ReservedServiceItem
import ir.meldanor.filing.repository.UserServiceRepository
import ir.meldanor.filing.ui.activity.LoginActivity
import ir.meldanor.filing.ui.view_model.MyMeldanorViewModel
import ir.meldanor.filing.ui.view_model.MyMeldanorViewModelFactory
import ir.meldanor.filing.util.App

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * The "My Meldanor" tab: the user, the services the home screen cached, the linked agencies, the
 * setup page and logout.
 */
class MyMeldanorFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The last argument is false so the view is not attached to the container here; the
        // fragment returns it and the fragment manager attaches it.
        val view = inflater.inflate(R.layout.fragment_my_meldanor, container, false)
        // The user is read once per view creation, so the name, phone and guid used below stay as
        // they were when the view was built.
        val user = App.getInstance(requireContext()).user
        val viewModel = ViewModelProvider(
            this,
            MyMeldanorViewModelFactory(UserServiceRepository(NetworkModule.provideRetrofitClient(requireContext())))
        ).get(MyMeldanorViewModel::class.java)

        // Both text fields are filled straight from the stored user, with no network call.
        view.findViewById<TextView>(R.id.myMeldanor_fullName_tv).text = user.userFullName
        view.findViewById<TextView>(R.id.myMeldanor_phoneNumber_tv).text = user.phoneNumber

        view.findViewById<ComposeView>(R.id.myMeldanor_active_account).setContent {
            FilingTheme {
                // A null full name becomes an empty dropdown title. The agency list is passed as
                // whatever value linkedAgencies holds when this content composes.
                LongBasicDropdownMenu(user.userFullName ?: "", viewModel.linkedAgencies.value)
            }
        }
        // HomeViewModel asked for both when the main screen opened.
        val activeService = MemoryCache.read(ACTIVE_SERVICE) as ActiveService?
        @Suppress("UNCHECKED_CAST")
        val reservedServices = MemoryCache.read(RESERVED_SERVICE) as List<ReservedServiceItem>?
        view.findViewById<ComposeView>(R.id.myMeldanor_services_info).setContent {
            FilingTheme {
                Column {
                    // A null cache read leaves out the current-service card, and the column starts
                    // with the spacer.
                    activeService?.let { CurrentService(serviceName = it.serviceName, expireDate = it.expireOnFa) }
                    Spacer(modifier = Modifier.size(dimensionResource(R.dimen.spacing_halfNormal_margin)))
                    // A missing reserved list is drawn as empty, so only the active service, if
                    // any, appears.
                    ReservedServices(reservedServices ?: emptyList())
                }
            }
        }
        view.findViewById<ComposeView>(R.id.myMeldanor_upgradeService).setContent {
            FilingTheme { subscriptionSurface() }
        }

        // The same setup page as the home list's not-set-up row.
        view.findViewById<View>(R.id.myMeldanor_changeSetup_ll).setOnClickListener {
            // The URL joins default_url, then the user's guid, then the fixed query, giving
            // "<default_url><guid>?redirect=/home/config&no-footer=true". It opens with
            // ACTION_VIEW, so any app that handles the URL may show it.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("${resources.getString(R.string.default_url)}${user.guid}?redirect=/home/config&no-footer=true")
                )
            )
        }
        view.findViewById<View>(R.id.myMeldanor_logout_ll).setOnClickListener {
            // The user is removed before LoginActivity starts, so the login screen opens with no
            // stored user.
            App.getInstance(requireContext()).removeUser()
            // NEW_TASK together with CLEAR_TASK ends the current task, so Back cannot return to
            // this tab after logout.
            startActivity(
                Intent(requireContext(), LoginActivity::class.java)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            )
        }
        return view
    }
}

@Composable
fun agencyItemText(agency: LinkedAgency) {
    Text(
        text = agency.agencyName,
        color = colorResource(R.color.black900),
        fontSize = 14.sp,
        fontFamily = vazirSansFamily
    )
}

/**
 * No call switches the agency; a pick is only logged.
 */
fun agencyItemClick() {
    Log.d("AgenciesItems:", "click")
}

/**
 * Maps four weights to font files, so the FontWeight given to a Text picks the file: Normal loads
 * vazir_regular, Medium loads vazir_medium.
 */
val vazirSansFamily = FontFamily(
    Font(R.font.vazir_light, FontWeight.Light),
    Font(R.font.vazir_regular, FontWeight.Normal),
    Font(R.font.vazir_medium, FontWeight.Medium),
    Font(R.font.vazir_bold, FontWeight.Bold),
)


@Composable
fun ReservedServices(
    reservedServices: List<ReservedServiceItem>
) {
    // Every item, the last one included, is followed by a half-normal spacer, so the list ends
    // with a gap. An empty list draws nothing.
    reservedServices.forEach { item ->
        ReservedService(
            modifier = Modifier,
            serviceName = item.serviceName
        )
        Spacer(modifier = Modifier.size(dimensionResource(R.dimen.spacing_halfNormal_margin)))
    }
}

@Composable
fun ReservedService(
    modifier: Modifier = Modifier,
    serviceName: String
) {
    // The clip comes before the background, so the fill takes the 10 dp rounded shape. The padding
    // comes after it, so the 8 dp side inset stays inside the coloured card.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(colorResource(R.color.divider))
            .padding(horizontal = 8.dp)
    ) {


        KeyValueItem(
            keyString = stringResource(R.string.reserved_service),
            valueString = serviceName
        )
    }
}

@Preview
@Composable
fun CurrentService(
    modifier: Modifier = Modifier,
    serviceName: String,
    expireDate: String

) {
    // Same card modifiers as ReservedService, but it holds two rows: the service name, then the
    // expiry date.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(10.dp))
            .background(colorResource(R.color.divider))
            .padding(horizontal = 8.dp)
    ) {

        KeyValueItem(
            keyString = stringResource(R.string.current_service),
            valueString = serviceName
        )
        KeyValueItem(
            keyString = stringResource(R.string.expire_date),
            valueString = expireDate
        )
    }
}


@Composable
fun KeyValueItem(
    modifier: Modifier = Modifier,
    keyString: String, valueString: String
) {
    // The vertical padding gives each key/value row its own small-margin gap, so stacked rows in a
    // card are spaced apart.
    Column(
        modifier = modifier
            .padding(vertical = dimensionResource(R.dimen.spacing_small_margin))
    ) {
        Row(verticalAlignment = Alignment.Top) {
            // The explicit color argument overrides the colour in style, so black800 is shown, not
            // onTertiaryContainer.
            Text(
                text = keyString,
                color = colorResource(R.color.black800),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = vazirSansFamily,
                style = TextStyle(color = MaterialTheme.colorScheme.onTertiaryContainer),
            )
            // The weighted spacer takes all the free width in the Row, pushing the key to one end
            // and the value to the other.
            Spacer(modifier = Modifier.weight(1F))
            Text(
                text = valueString,
                color = colorResource(R.color.black800),
                fontSize = 12.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = vazirSansFamily,
                style = TextStyle(color = MaterialTheme.colorScheme.onTertiaryContainer),
            )
        }
    }
}

@Preview
@Composable
fun LongBasicDropdownMenu(
    currentTitle: String,
    agencies: List<LinkedAgency>
) {

    // remember keeps the open state across recompositions, and it starts closed.
    var expanded by remember { mutableStateOf(false) }
    // Runs on every composition of this menu, not only on a click.
    Log.d("AgenciesItems:", agencies.size.toString())
    Box(modifier = Modifier) {
        Row(
            modifier = Modifier
                .padding(top = 8.dp)
                .clickable {
                    // Tapping the title row toggles the menu. A tap outside closes it through
                    // onDismissRequest.
                    expanded = !expanded
                },
            verticalAlignment = Alignment.CenterVertically
        ) {
            Spacer(modifier = Modifier.width(2.dp))
            Icon(
                Icons.Default.ArrowDropDown,
                "More options",
                Modifier.size(24.dp),
                colorResource(R.color.black800)
            )
            Spacer(modifier = Modifier.width(5.dp))
            Text(
                text = currentTitle,
                color = colorResource(R.color.black900),
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = vazirSansFamily,
                style = TextStyle(color = MaterialTheme.colorScheme.onTertiaryContainer)
            )

        }


        // Placed inside the same Box as the title row, the menu is anchored to that row.
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = { expanded = false },
        ) {
            // One item per agency, in list order. onClick does not reset expanded, so picking an
            // agency leaves the menu open.
            agencies.forEach { agency ->
                DropdownMenuItem(
                    text = {
                        agencyItemText(
                            agency
                        )
                    },
                    onClick = { agencyItemClick() },
                )
            }

        }
    }
}

@Preview
@Composable
fun PreviewFlatButton() {
    FilingTheme {
        FlatButton(
            modifier = Modifier,
            text = "تمدید اشتراک",
            onClick = {}
        )
    }
}

@Composable
fun FlatButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
) {
    // Container and content colours are both teal_200, so the label sets its own black colour
    // through its style to stay readable.
    Button(
        onClick = onClick,
        modifier = modifier,
        shape = RoundedCornerShape(10.dp),

        colors = ButtonDefaults.buttonColors(
            containerColor = colorResource(R.color.teal_200),
            contentColor = colorResource(R.color.teal_200)
        ),
    ) {
        // No color argument is given, so the black from style is the colour applied to the label.
        Text(
            text = text,
            modifier = Modifier.padding(12.dp),
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = vazirSansFamily,
            style = TextStyle(color = colorResource(R.color.black)),
        )
    }
}


@Preview
@Composable
fun CurrentServicePreview() {
    // The 400 dp box gives the preview a fixed canvas. No FilingTheme wraps it here, unlike
    // PreviewFlatButton.
    Box(
        modifier = Modifier.size(400.dp)
    ) {
        CurrentService(
            serviceName = "سرویس یکماهه",
            expireDate = "1402/09/10"
        )
    }
}


@Composable
fun ServiceContainer() {
    // Shows only the current_service label on the divider colour, with none of the card shape or
    // padding that CurrentService has.
    Box(
        modifier = Modifier.background(
            colorResource(R.color.divider)
        )
    ) {
        Text(text = stringResource(id = R.string.current_service))
    }

}
