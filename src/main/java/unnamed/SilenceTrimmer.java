/*
 * Trims fixed numbers of frames from the start and the end of audio whose format has encoding 2. A
 * flush with a trim pending sizes a start skip count and a hold-back buffer for the end. write
 * discards leading bytes, then releases everything except the newest trimEndFrames frames, which
 * stay in pendingBuffer. getBuffer releases any held bytes once the base processor has ended.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public final class SilenceTrimmer extends AudioProcessorBase
{
	public int pendingBytes;
	public byte[] pendingBuffer = unnamed.Crc32Tables.EMPTY_BYTES;
	public boolean pendingTrim;
	public int skipRemaining;
	public long trimmedFrames;

	public int trimEndFrames;

	public int trimStartFrames;

	@Override
	public final boolean isEnded()
	{
		return super.isEnded() && pendingBytes == 0;
	}

	@Override
	public final AudioFormatInfo onConfigure(AudioFormatInfo format) throws UnhandledFormatException
	{
		if (format.encoding != 2)
			throw new UnhandledFormatException(format);
		pendingTrim = true;
		// With both trim counts zero it reports the UNSET format, but it still marks a trim as
		// pending for the next flush.
		if ((trimStartFrames == 0) && (trimEndFrames == 0))
			return AudioFormatInfo.UNSET;
		return format;
	}

	@Override
	public final void onFlush()
	{
		if (pendingTrim)
		{
			pendingTrim = false;
			pendingBuffer = new byte[trimEndFrames * flushedInputFormat.frameSize];
			skipRemaining = (trimStartFrames * flushedInputFormat.frameSize);
		}else
		{
			skipRemaining = 0;
		}
		pendingBytes = 0;
	}

	@Override
	public final void onQueueEnd()
	{
		if (pendingTrim)
		{
			int i = pendingBytes;
			if (i > 0)
				trimmedFrames += i / flushedInputFormat.frameSize;
			pendingBytes = 0;
		}
	}

	@Override
	public final void onReset()
	{
		pendingBuffer = Crc32Tables.EMPTY_BYTES;
	}

	@Override
	public final void write(ByteBuffer buffer)
	{
		int limitOurPos = buffer.position();
		int limit = buffer.limit();
		int remainingBytes = limit - limitOurPos;
		if (remainingBytes == 0)
			return;
		int trimmed = Math.min(remainingBytes, skipRemaining);
		trimmedFrames += trimmed / flushedInputFormat.frameSize;
		skipRemaining -= trimmed;
		((Buffer) buffer).position(limitOurPos + trimmed);
		if (skipRemaining > 0)
			return;
		int remaining = remainingBytes - trimmed;
		// The output size is what can be released: held bytes plus new bytes minus the tail that
		// must stay held. For example, frameSize 4 with trimEndFrames 2 gives an 8-byte tail; 3
		// held and 10 new give 5 output bytes, 3 held then 2 new, leaving 8 new bytes held.
		limitOurPos = pendingBytes + remaining - pendingBuffer.length;
		ByteBuffer output = allocateBuffer(limitOurPos);
		int max1 = Math.max(0, Math.min(limitOurPos, pendingBytes));
		output.put(pendingBuffer, 0, max1);
		int i1 = limitOurPos - max1;
		int i2 = Math.max(0, Math.min(i1, remaining));
		((Buffer) buffer).limit(buffer.position() + i2);
		output.put(buffer);
		((Buffer) buffer).limit(limit);
		int i3 = remaining - i2;
		pendingBytes -= max1;
		byte[] source = pendingBuffer;
		byte[] target = pendingBuffer;
		int i4 = pendingBytes;
		// Moves the bytes still held to the front of the buffer, so the new tail bytes are
		// appended right after them.
		System.arraycopy(source, max1, target, 0, i4);
		buffer.get(pendingBuffer, pendingBytes, i3);
		pendingBytes += i3;
		((Buffer) output).flip();
	}

	@Override
	public final ByteBuffer getBuffer()
	{
		if (super.isEnded())
		{
			int i = pendingBytes;
			if (i > 0)
			{
				((Buffer) allocateBuffer(i).put(pendingBuffer, 0, pendingBytes)).flip();
				pendingBytes = 0;
			}
		}
		return super.getBuffer();
	}
}
