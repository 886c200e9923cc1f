/*
 * Base for Apollo queries in which every parse overload and body composer funnels into one method.
 * ByteString input is wrapped in an okio Buffer, and the shorter overloads add
 * ScalarTypeAdapters.DEFAULT. The final parse hands this operation to
 * SimpleOperationResponseParser. Subclasses still provide the rest of Operation.
 */
package session.query;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;

import java.io.IOException;

import okio.Buffer;
import okio.BufferedSource;
import okio.ByteString;

/**
 * The response parsing and request body members of Apollo's Operation that every query of this
 * package takes from Apollo's own helpers. The data a query reads is also what it hands back.
 */
abstract class AbstractQuery<D extends Operation.Data, V extends Operation.Variables> implements Query<D, D, V> {

  @Override
  public Response<D> parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response<D> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wrapping the bytes in a Buffer lets this overload reuse the source-based parse, so both
    // inputs share one parsing path.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<D> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<D> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    // Uses the default adapters, so custom scalars need the overload that takes adapters.
    return composeRequestBody(ScalarTypeAdapters.DEFAULT);
  }
}
